/*
 * Turns script messages into typed actions. postMessage parses the JSON text into a TsNextAction
 * and passes it to the listener on the calling WebView bridge thread.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web

import android.webkit.JavascriptInterface
import com.brimerex.gbapp.extensions.moshi
import org.json.JSONObject

class TsNextActionJsInterface(private val mListener: TsNextActionJsListener) : JsInterfaceBase() {

    @JavascriptInterface
    fun postMessage(message: String) {
        mListener.postMessage(parse(message))
    }

    private fun parse(message: String): TsNextAction {
        val jsonMsg = JSONObject(message)
        // getString throws JSONException when "action" is absent, so the listener is then never
        // called.
        val action = jsonMsg.getString("action")

        return when (action) {
            TsNextAction.SHOW_MORE_ACTION -> {
                // A missing "object" key throws, and a null Moshi result yields a ShowMore with a
                // null object.
                val showMoreObject = moshi.adapter(ShowMoreObject::class.java).fromJson(
                    jsonMsg.getJSONObject("object")
                        .toString()
                )

                TsNextAction.ShowMore(action, showMoreObject)
            }
            else -> {
                TsNextAction.Default(action)
            }
        }
    }
}
