/*
 * Decodes each message posted by page script into a TsNextRevenue with Moshi and passes the
 * result, possibly null, to the listener.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web

import android.webkit.JavascriptInterface
import com.brimerex.gbapp.extensions.moshi

class TsNextJsInterface(private val mListener: TsNextJsListener) : JsInterfaceBase() {

    @JavascriptInterface
    fun postMessage(message: String) {
        mListener.postMessage(
            moshi.adapter(TsNextRevenue::class.java).fromJson(message)
        )
    }
}
