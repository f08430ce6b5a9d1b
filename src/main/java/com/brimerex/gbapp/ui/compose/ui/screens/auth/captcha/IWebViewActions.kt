/*
 * Page load callbacks, invoked only when the WebView supplies a non-null URL.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha

interface IWebViewActions {
	fun onPageStarted(url: String)

	fun onPageFinished(url: String)
}
