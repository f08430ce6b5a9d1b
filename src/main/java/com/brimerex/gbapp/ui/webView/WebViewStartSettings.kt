/*
 * Carries the URL and toolbar title that WebViewActivity.createIntent stores as intent extras.
 */
package com.brimerex.gbapp.ui.webView

data class WebViewStartSettings(val url: String, val title: String)
