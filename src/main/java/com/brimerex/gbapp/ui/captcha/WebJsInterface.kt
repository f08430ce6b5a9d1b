/*
 * Object exposed to page JavaScript. Each @JavascriptInterface method passes its call unchanged to
 * the listener given at construction.
 */
package com.brimerex.gbapp.ui.captcha

import android.webkit.JavascriptInterface

class WebJsInterface(private val mListener: WebJsListener) {
    @JavascriptInterface
    fun onGetToken(token: String) {
        mListener.onGetToken(token)
    }

    @JavascriptInterface
    fun onChallengeVisible() {
        mListener.onChallengeVisible()
    }

    @JavascriptInterface
    fun onChallengeHidden() {
        mListener.onChallengeHidden()
    }

}
