/*
 * Opens requested new windows in a separate WebView shown in an AlertDialog. onCreateWindow
 * replaces any earlier popup and builds a JavaScript-enabled WebView. It then hands that WebView
 * to the engine through the message transport. onCloseWindow destroys the popup and dismisses its
 * dialog. mWebviewPop and builder hold a single popup at a time.
 */
package com.brimerex.gbapp.ui.components.webView

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.os.Message
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.brimerex.gbapp.App

class CustomWebChromeClient(
    private var activity: Activity?
) : WebChromeClient() {

    /**
     * This stays unset when no activity is available, in which case the popup is only attached via
     * the transport.
     */
    private var builder: AlertDialog? = null
    private var mWebviewPop: WebView? = null

    /**
     * Closes an open popup and its dialog and clears the activity reference; popups created
     * afterwards use App.context instead.
     */
    fun onDestroy() {
        onCloseWindow(mWebviewPop)
        this.activity = null
    }

    /**
     * Ignores the window argument and closes the tracked popup. Swallowed exceptions let the
     * reference still be cleared and the dialog dismissal still be attempted.
     */
    override fun onCloseWindow(window: WebView?) {
        try {
            mWebviewPop?.destroy()
        } catch (_: Exception) {
        }
        mWebviewPop = null
        try {
            builder?.dismiss()
        } catch (_: Exception) {
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Clearing the previous popup first means a new window request replaces the open dialog
        // rather than stacking another.
        builder?.dismiss()
        mWebviewPop?.destroy()
        // Falls back to App.context after onDestroy cleared the activity; no dialog is shown then.
        mWebviewPop = WebView(activity ?: App.context).apply {
            isVerticalScrollBarEnabled = false
        }
        mWebviewPop?.isHorizontalScrollBarEnabled = false
        mWebviewPop?.settings?.javaScriptEnabled = true
        mWebviewPop?.settings?.savePassword = true
        mWebviewPop?.settings?.saveFormData = true
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(mWebviewPop, true)
        activity?.let {
            builder = AlertDialog.Builder(it).setView(mWebviewPop).create()
            builder?.show()
        }
        // The engine loads the new window into the WebView set on the transport. sendToTarget
        // completes that handoff, and returning true reports that a window was created.
        val transport = resultMsg?.obj as? WebView.WebViewTransport
        transport?.webView = mWebviewPop
        resultMsg?.sendToTarget()
        return true
    }
}
