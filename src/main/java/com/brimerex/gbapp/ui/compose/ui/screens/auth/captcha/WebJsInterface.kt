/*
 * Bridge object for page JavaScript: each annotated method forwards its call unchanged to the
 * listener.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha

import android.webkit.JavascriptInterface
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web.JsInterfaceBase

class WebJsInterface(
	private val mListener: WebJsListener
) : JsInterfaceBase() {

	/**
	 * WebView calls these on a background thread, so listeners must move any UI work to the main
	 * thread.
	 */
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
