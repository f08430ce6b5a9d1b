/*
 * Routes a WebView's navigation events: page start and finish, and every intercepted resource
 * request, are passed to registered listeners, and clicked links are sorted by scheme. Plain http
 * and https links load in the WebView, mailto links become an email-compose intent, and any other
 * scheme is handed to the system as a view intent. The context is held weakly, so mail links open
 * nothing once it is gone.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLDecoder

class CustomWebViewClient(
    context: Context
) : WebViewClient() {
    /**
     * Weak so this client does not keep the context alive; it is read again before each mail send.
     */
    private val mContextRef = WeakReference(context)
    private val mListeners = ArrayList<IWebViewActions>()
    private val mInterceptRequestListeners = ArrayList<IInterceptRequest>()
    /**
     * Duplicates are allowed, so a listener added twice is called twice, and a single remove call
     * drops only the first copy.
     */
    fun addListener(listener: IWebViewActions): Boolean {
        return mListeners.add(listener)
    }

    fun addInterceptRequestListener(listener: IInterceptRequest): Boolean {
        return mInterceptRequestListeners.add(listener)
    }

    fun removeListener(listener: IWebViewActions): Boolean {
        return mListeners.remove(listener)
    }

    fun removeInterceptRequestListener(listener: IInterceptRequest): Boolean {
        return mInterceptRequestListeners.remove(listener)
    }

    fun removeAllListener() {
        mListeners.clear()
        mInterceptRequestListeners.clear()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (url != null) {
            for (listener in mListeners) {
                listener.onPageStarted(url)
            }
        }
    }

    /**
     * WebView calls this off the UI thread for each resource request. Listeners only observe the
     * request, and the super result supplies no replacement response, so the WebView loads the
     * resource itself.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        for (listener in mInterceptRequestListeners) {
            listener.callback(request)
        }
	  return super.shouldInterceptRequest(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (url != null) {
            for (listener in mListeners) {
                listener.onPageFinished(url)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Any URL with the mailto prefix is consumed here, whether or not a mail app is found.
        if (url.startsWith("mailto")) {
            handleMailToLink(url)
            return true
        }

        // Custom schemes go to whichever app handles them. A missing handler or any other failure
        // is swallowed, and returning true still stops the WebView from trying to load the URL.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                view.context.startActivity(intent)
            } catch (e: Exception) {
                // do nothing
            }
            return true
        }
        return false
    }

    private fun handleMailToLink(url: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        val to = url.split("[:?]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(1) ?: ""
        if (to.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_EMAIL, to.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
            //cc (only a parameter of its own, not the tail of "bcc=")
            if (url.contains("[?&]cc=".toRegex())) {
                val cc = url.split("[?&]cc=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(1) ?: ""
                if (cc.isNotEmpty()) {
                    val ccAddress = cc.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    intent.putExtra(Intent.EXTRA_CC, ccAddress.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
                }
            }

            //bcc
            if (url.contains("bcc=")) {
                val bcc = url.split("bcc=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(1) ?: ""
                if (bcc.isNotEmpty()) {
                    val bccAddress = bcc.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    intent.putExtra(Intent.EXTRA_BCC, bccAddress.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
                }
            }
            //subject
            if (url.contains("subject=")) {
                val subject = url.split("subject=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(1) ?: ""
                if (subject.isNotEmpty()) {
                    val subjectValue = subject.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    var subjectToSend = subjectValue
                    try {
                        // Decodes percent escapes and '+', so Hi%20there+you becomes Hi there you.
                        // If the exception is thrown, the raw value is kept.
                        subjectToSend = URLDecoder.decode(subjectValue, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }

                    intent.putExtra(Intent.EXTRA_SUBJECT, subjectToSend)
                }
            }
            //body
            if (url.contains("body=")) {
                val body = url.split("body=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(1) ?: ""
                if (body.isNotEmpty()) {
                    val bodyValue = body.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    var bodyToSend = bodyValue
                    try {
                        bodyToSend = URLDecoder.decode(bodyValue, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }

                    intent.putExtra(Intent.EXTRA_TEXT, bodyToSend)
                }
            }
            val context = mContextRef.get()
            val packageManager = context?.packageManager
            // Sending only when an activity resolves the SENDTO intent avoids an
            // ActivityNotFoundException when no mail app is installed.
            if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                mContextRef.get()?.startActivity(intent)
            }
        }
    }
}
