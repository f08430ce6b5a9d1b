/*
 * Observer for every resource request the WebView client intercepts; the request may be null.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha

import android.webkit.WebResourceRequest

interface IInterceptRequest {
	fun callback(request: WebResourceRequest?)
}
