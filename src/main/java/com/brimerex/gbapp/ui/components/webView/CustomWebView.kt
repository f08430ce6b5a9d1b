/*
 * Hosts a NestedScrollingWebView in a Box and sets up its settings, chrome client, view client,
 * JavaScript bridges and download handling once, inside the view factory. Each request the view
 * client intercepts refreshes canGoBackState on the main thread. That state turns on BackHandler,
 * which then steps back through the history of the view last passed to update. The chrome client
 * is remembered across recompositions, and its onDestroy runs when the composable leaves
 * composition.
 */
package com.brimerex.gbapp.ui.components.webView

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import com.brimerex.gbapp.App
import com.brimerex.gbapp.extensions.execMain
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.CustomWebViewClient
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.IInterceptRequest
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web.JsInterfaceBase
import com.brimerex.gbapp.util.extensions.isDarkTheme

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CustomWebView(
    modifier: Modifier = Modifier,
    url: String = "",
    initialScale:Int=1,
    builtInZoomControls:Boolean=true,
    displayZoomControls:Boolean=false,
    domStorageEnabled:Boolean=true,
    javaScriptEnabled:Boolean=true,
    loadWithOverviewMode:Boolean=true,
    supportZoom:Boolean=true,
    useWideViewPort:Boolean=true,
    javascriptInterface: Map<String, JsInterfaceBase> = emptyMap(),
    update:((WebView)->Unit)?=null,
    client: WebViewClient?=null,
    isHistoryRollBackEnabled: Boolean = true,
) {

    val context = LocalContext.current
    val activity = LocalActivity.current

    // Last view handed to the update callback; used by the back handler
    var instance: WebView? = null
    // Holds the history state from the last intercepted request, so it can lag behind the real
    // history. It gates the back handler.
    val canGoBackState = remember { mutableStateOf(false) }
    // Remembered without keys, so the same chrome client outlives recompositions. It is also a key
    // of the factory below and the object destroyed on dispose.
    val customWebChromeClient = remember {
        CustomWebChromeClient(activity)
    }
    // Keyed on Unit, so disposal happens only when the composable leaves composition, not when its
    // parameters change.
    DisposableEffect(Unit) {
        onDispose {
            customWebChromeClient.onDestroy()
        }
    }

    // Both flags must be true to take the back press. canGoBack is checked again because
    // canGoBackState may be stale.
    BackHandler(enabled = canGoBackState.value && isHistoryRollBackEnabled) {
        instance?.apply {
            if (this.canGoBack()) {
                this.goBack()
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {

        // The factory lambda is rebuilt when any key changes. The Map key is compared by equality,
        // so a new map with the same entries keeps the old lambda.
        AndroidView<WebView>(
            factory = remember(
                url,
                initialScale,
                context,
                builtInZoomControls,
                displayZoomControls,
                domStorageEnabled,
                javaScriptEnabled,
                loadWithOverviewMode,
                supportZoom,
                useWideViewPort,
                customWebChromeClient,
                client,
                javascriptInterface
            ) {
                { ctx ->
                    NestedScrollingWebView(ctx).also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        it.loadUrl(url)
                        it.setInitialScale(initialScale)

                        // Force dark exists only from API 29 (Q). For example, on API 30 with a
                        // dark theme the page gets FORCE_DARK_ON. Below API 29 the setting is left
                        // untouched.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            it.settings.forceDark =
                                if (context.isDarkTheme()) {
                                    WebSettings.FORCE_DARK_ON
                                } else {
                                    WebSettings.FORCE_DARK_OFF
                                }
                        }

                        it.settings.builtInZoomControls = builtInZoomControls
                        it.settings.displayZoomControls = displayZoomControls
                        it.settings.domStorageEnabled = domStorageEnabled
                        it.settings.javaScriptEnabled = javaScriptEnabled
                        // Together with multiple-window support, this sends window.open calls from
                        // scripts to the chrome client's onCreateWindow instead of loading them in
                        // this view.
                        it.settings.javaScriptCanOpenWindowsAutomatically = true
                        it.settings.loadWithOverviewMode = loadWithOverviewMode
                        it.settings.setSupportZoom(supportZoom)
                        it.settings.useWideViewPort = useWideViewPort
                        it.settings.cacheMode = WebSettings.LOAD_DEFAULT
                        it.settings.allowFileAccess = false
                        it.settings.setSupportMultipleWindows(true)
                        it.settings.allowContentAccess = false

                        it.webChromeClient = customWebChromeClient
                        // A client that is not a CustomWebViewClient, including null or a plain
                        // WebViewClient, is ignored. A new CustomWebViewClient built on the
                        // application context is used instead.
                        val webViewClient = (client as? CustomWebViewClient)
                            ?: CustomWebViewClient(App.context)
                        webViewClient.addInterceptRequestListener(object :
                            IInterceptRequest {
                            override fun callback(request: WebResourceRequest?) {
                                // canGoBack is read and the Compose state is written on the main
                                // thread, whatever thread the intercept callback runs on.
                                execMain {
                                    canGoBackState.value = it.canGoBack()
                                }
                            }
                        },
                        )
                        it.webViewClient = webViewClient

                        // Each map entry is exposed to page scripts as a global object named by
                        // its key.
                        javascriptInterface.forEach { (name, `interface`) ->
                            it.addJavascriptInterface(
                                `interface`,
                                name
                            )
                        }
                        // Downloads are handed to whichever app opens the URL. If no app can,
                        // the download is ignored.
                        it.setDownloadListener { url, _, _, _, _ ->
                            val intent =
                                Intent(Intent.ACTION_VIEW).apply {
                                    data = url.toUri()
                                }
                            try {
                                context.startActivity(intent)
                            } catch (_: ActivityNotFoundException) {
                            }
                        }
                    }
                }
            },
            update = {
                update?.invoke(it)
                instance = it
            },
        )
    }
}
