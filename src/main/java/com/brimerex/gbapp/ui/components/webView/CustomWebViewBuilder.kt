/*
 * Collects WebView settings, JavaScript interfaces, a client and URL patterns through chained
 * setters, then renders them in the build composable by passing every stored value to
 * CustomWebView. Each setter only stores its value and returns the same instance, so setters may
 * be chained in any order before build. When the client is a CustomWebViewClient and at least one
 * pattern is set, build registers a page-finished listener that matches each finished URL against
 * the patterns and notifies the ICheckUrl callbacks. Leaving composition removes the client's
 * listeners and empties the callback list, so callbacks must be added again before the next build.
 */
package com.brimerex.gbapp.ui.components.webView

import android.os.Parcelable
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.App
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.CustomWebViewClient
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.IWebViewActions
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web.JsInterfaceBase
import com.brimerex.gbapp.util.extensions.logger
import kotlinx.parcelize.Parcelize

/**
 * Кастомная конфигурация для web view:
 * Дополнительно:
 *  - Если нужно проверять результат после перехода по url, то нужно задать условия,
 *  по которым определится, успешность прохождения проверки:
 *
 *  .setSuccessUrlPattern(
 *     successUrlPattern = "success_transaction/".toRegex()
 *  )
 *  .setFailUrlPattern(
 *     failUrlPattern = "fail_transaction/".toRegex()
 *  )
 *
 *  - если нужно добавить свой WebViewClient, то собиратель веюхи берет свой (CustomWebViewClient)
 *  и прикручивает к нему условия проверки
 */
@Parcelize
class CustomWebViewBuilder : Parcelable {

    /**
     * Parcelize writes only primary-constructor properties and this class has none, so these
     * fields are not parcelled and a restored instance starts from the declared defaults.
     */
    private var mModifier: Modifier = Modifier
    private var mUrl: String = ""

    // Опциональные параметры с дефолтными значениями
    private var mInitialScale: Int = 1
    private var mBuiltInZoomControls: Boolean = true
    private var mDisplayZoomControls: Boolean = false
    private var mDomStorageEnabled: Boolean = true
    private var mJavaScriptEnabled: Boolean = true
    private var mLoadWithOverviewMode: Boolean = true
    private var mSupportZoom: Boolean = true
    private var mUseWideViewPort: Boolean = true
    /**
     * Keyed by name, so adding a second interface under the same name replaces the first.
     */
    private val mJavascriptInterface:  MutableMap<String, JsInterfaceBase> = mutableMapOf()
    private var mUpdate: ((WebView) -> Unit)? = null

    /**
     * If setClient replaces this with a client of another type, build registers no URL listener
     * and the success and fail patterns have no effect.
     */
    var mClient: WebViewClient = CustomWebViewClient(App.context)
    /**
     * The listener reads this list when a page finishes, so callbacks added after build but before
     * that page loads are still notified.
     */
    var mCheckUrlCallback: ArrayList<ICheckUrl> = arrayListOf()

    // Дополнительные параметры
    private var mSuccessUrlPattern: Regex? = null
    /**
     * A null pattern never matches; with both null no listener is registered.
     */
    private var mFailUrlPattern: Regex? = null

    fun setModifier(modifier: Modifier) = apply {
        mModifier = modifier
    }

    fun setUrl(url: String) = apply {
        mUrl = url
    }

    fun setInitialScale(initialScale: Int) = apply {
        mInitialScale = initialScale
    }

    fun setBuiltInZoomControls(builtInZoomControls: Boolean) = apply {
        mBuiltInZoomControls = builtInZoomControls
    }

    fun setDisplayZoomControls(displayZoomControls: Boolean) = apply {
        mDisplayZoomControls = displayZoomControls
    }

    fun setDomStorageEnabled(domStorageEnabled: Boolean) = apply {
        mDomStorageEnabled = domStorageEnabled
    }

    fun setJavaScriptEnabled(javaScriptEnabled: Boolean) = apply {
        mJavaScriptEnabled = javaScriptEnabled
    }

    fun setLoadWithOverviewMode(loadWithOverviewMode: Boolean) = apply {
        mLoadWithOverviewMode = loadWithOverviewMode
    }

    fun setSupportZoom(supportZoom: Boolean) = apply {
        mSupportZoom = supportZoom
    }

    fun setUseWideViewPort(useWideViewPort: Boolean) = apply {
        mUseWideViewPort = useWideViewPort
    }

    fun addJavascriptInterface(name: String, javascriptInterface: JsInterfaceBase) = apply {
        mJavascriptInterface[name] = javascriptInterface
    }

    fun setUpdate(update: ((WebView) -> Unit)? = null) = apply {
        mUpdate = update
    }

    fun setClient(client: WebViewClient) = apply {
        mClient = client
    }

    fun setSuccessUrlPattern(successUrlPattern: Regex? = null) = apply {
        mSuccessUrlPattern = successUrlPattern
    }

    fun setFailUrlPattern(failUrlPattern: Regex? = null) = apply {
        mFailUrlPattern = failUrlPattern
    }
    fun addCheckUrlCallback(callback: ICheckUrl) = apply {
        mCheckUrlCallback.add(callback)
    }

    /**
     * Success is tested first, so a URL matching both patterns only triggers onSuccess, and one
     * matching neither calls nothing. For example, the pattern "success_transaction/" matches
     * inside "pay/success_transaction/42", and each callback gets onSuccess with the full URL.
     */
    private fun checkUrl(url: String, callback: List<ICheckUrl>, successPattern: Regex? = null, failPattern: Regex? = null){
        when {
            successPattern?.containsMatchIn(url) == true -> callback.forEach { it.onSuccess(url) }
            failPattern?.containsMatchIn(url) == true -> callback.forEach { it.onFail(url) }
        }
    }

    @Composable
    fun build() {

        // The as? cast gives null for any other client type, which skips listener registration
        // below.
        val client = mClient as? CustomWebViewClient

        // добавим листенеры, проверяющие ссылки и вызываем нужные коллбеки:
        remember {
        if(client!= null && (mSuccessUrlPattern!= null || mFailUrlPattern!= null)){
            client.addListener(
                listener = object : IWebViewActions {
                override fun onPageFinished(url: String) {
                    logger().error("WEB_VIEW:: url=$url")
                    checkUrl(
                        url, mCheckUrlCallback,
                        mSuccessUrlPattern,
                        mFailUrlPattern
                    ) }
                override fun onPageStarted(url: String) {}
            })
        }
        }


        // Keyed on Unit, so this cleanup runs once when build leaves composition, not on
        // recomposition.
        DisposableEffect(Unit) {
            onDispose {
                (mClient as? CustomWebViewClient)?.removeAllListener()
                mCheckUrlCallback.clear()
            }
        }

        // создадим веюху
        CustomWebView(
            modifier = mModifier,
            url = mUrl,
            initialScale = mInitialScale,
            builtInZoomControls = mBuiltInZoomControls,
            displayZoomControls = mDisplayZoomControls,
            domStorageEnabled = mDomStorageEnabled,
            javaScriptEnabled = mJavaScriptEnabled,
            loadWithOverviewMode = mLoadWithOverviewMode,
            supportZoom = mSupportZoom,
            useWideViewPort = mUseWideViewPort,
            update = mUpdate,
            javascriptInterface = mJavascriptInterface,
            client = mClient
        )

    }
}
