/*
 * Callbacks that CustomWebViewClient invokes, with a non-null URL, when a page starts and finishes
 * loading.
 */
package com.brimerex.gbapp.ui.webView

interface IWebViewActions {

    fun onPageStarted(url: String)

    fun onPageFinished(url: String)
}
