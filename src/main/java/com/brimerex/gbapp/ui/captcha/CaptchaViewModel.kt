/*
 * Loads the captcha page through WebViewViewModel and exposes a JavaScript bridge object together
 * with the name it is registered under. When the page reports a token, the finisher closes the
 * screen with a CaptchaResult.Success that holds it.
 */
package com.brimerex.gbapp.ui.captcha

import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.webView.CustomWebViewClient
import com.brimerex.gbapp.ui.webView.WebViewViewModel
import com.brimerex.gbapp.utils.extensions.getYandexCaptchaUrl

class CaptchaViewModel(
    private val mWebViewClient: CustomWebViewClient,
    private val mFinisher: IActivityFinisher
) : WebViewViewModel(getYandexCaptchaUrl(), mWebViewClient) {

    val javascriptInterface = WebJsInterface(object : WebJsListener {
        // Only token delivery is overridden, so visibility callbacks fall back to the listener's
        // empty defaults.
        override fun onGetToken(token: String) {
            mFinisher.finishWithResult(CaptchaResult.Success(token), 9)
        }
    })
    val javascriptInterfaceName = "NativeClient"


}
