/*
 * A Parcelable navigation screen that shows a web page in a WebView and waits for that page to
 * send a token back. The page calls onGetToken through a JavaScript bridge registered as
 * "NativeClient". The screen then pops itself and returns Result.SuccessCaptcha, which pairs the
 * constructor's text with that token. The mIsBottomSheet flag goes to MainStatusBarScreen, and
 * isBottomSheet is then handed on to WebScreen.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha

import android.os.Parcelable
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.webView.CustomWebViewBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.MainStatusBarScreen
import com.brimerex.gbapp.ui.compose.ui.web.Result
import com.brimerex.gbapp.ui.compose.ui.web.WebScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import kotlinx.parcelize.Parcelize

@Parcelize
class Captcha(
    val text: String,
    private val mIsBottomSheet: Boolean
): MainStatusBarScreen(mIsBottomSheet = mIsBottomSheet), Parcelable {

    override val screenName = "captcha_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        val navigator = LocalNavigator.currentOrThrow

        val resultEffect = rememberNavigationResultExtension()

        // The page address is the captcha URL resource with the key resource appended as the
        // sitekey query parameter.
        val url = "${stringResource(R.string.yandex_captcha_url)}?sitekey=${stringResource(R.string.yandex_captcha_key)}"

        val builder = CustomWebViewBuilder()
            .addJavascriptInterface("NativeClient", WebJsInterface(
                object : WebJsListener{
                    // The page invokes this through the bridge, and popWithResult returns text and
                    // token to the screen below on the navigator.
                    override fun onGetToken(token: String) {
                        resultEffect.popWithResult(
                            Result.SuccessCaptcha(
                                text,
                                token,
                            ), navigator
                        )
                    }
                }
            ))
            .setUpdate(remember(url) {
                { webView: WebView ->
                    webView.loadUrl(url)
                }
            })

        WebScreen(
            isBottomSheet = isBottomSheet,
            title = stringResource(R.string.verifications),
            builder = builder,
            colors = colors
        )
    }
}
