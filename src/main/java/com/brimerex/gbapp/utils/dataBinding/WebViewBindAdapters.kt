/*
 * Data-binding adapters forward layout attributes to a WebView. One loads a URL, most toggle
 * WebSettings flags for zoom, viewport, JavaScript and DOM storage, and one exposes a native
 * object to page scripts.
 */
package com.brimerex.gbapp.utils.dataBinding

import android.webkit.WebView
import androidx.databinding.BindingAdapter

@BindingAdapter("loadUrl")
fun setPostUrl(view: WebView, url: String) {
    // The page loads again each time the bound URL changes.
    view.loadUrl(url)
}

@BindingAdapter("setBuiltInZoomControls")
fun setBuiltInZoomControls(view: WebView, isEnabled: Boolean) {
    view.settings.builtInZoomControls = isEnabled
}

@BindingAdapter("setDisplayZoomControls")
fun setDisplayZoomControls(view: WebView, isEnabled: Boolean) {
    view.settings.displayZoomControls = isEnabled
}

@BindingAdapter("setSupportZoom")
fun setSupportZoom(view: WebView, isEnabled: Boolean) {
    view.settings.setSupportZoom(isEnabled)
}

@BindingAdapter("setLoadWithOverviewMode")
fun setLoadWithOverviewMode(view: WebView, isEnabled: Boolean) {
    view.settings.loadWithOverviewMode = isEnabled
}

@BindingAdapter("setUseWideViewPort")
fun setUseWideViewPort(view: WebView, isEnabled: Boolean) {
    view.settings.useWideViewPort = isEnabled
}

@BindingAdapter("setJavaScriptEnabled")
fun setJavaScriptEnabled(view: WebView, isEnabled: Boolean) {
    // Methods exposed through the JavaScript interface adapter can be called only while this is
    // enabled.
    view.settings.javaScriptEnabled = isEnabled
}

@BindingAdapter("setDomStorageEnabled")
fun setDomStorageEnabled(view: WebView, isEnabled: Boolean) {
    view.settings.domStorageEnabled = isEnabled
}

@BindingAdapter(value = ["javascriptInterface","javascriptInterfaceName"], requireAll = true)
fun addJavascriptInterface(view: WebView, javascriptInterface: Any, javascriptInterfaceName: String="NativeClient") {
    view.addJavascriptInterface(javascriptInterface, javascriptInterfaceName)
}
