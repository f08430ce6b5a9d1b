/*
 * Carries the page URL and client plus fixed WebView settings, such as JavaScript and DOM storage
 * on and on-screen zoom controls hidden.
 */
package com.brimerex.gbapp.ui.webView

import com.brimerex.gbapp.viewModel.BaseViewModel

open class WebViewViewModel(val url: String, val webViewClient: CustomWebViewClient) : BaseViewModel() {

    val isDisplayZoomControls = false
    val initialScaleValue = 1
    val isJavaScriptEnabled = true
    val isBuiltInZoomControls = true
    val isSupportZoom = true
    val isUseWideViewPort = true
    val isLoadWithOverviewMode = true
    val isDomStorageEnabled = true
}
