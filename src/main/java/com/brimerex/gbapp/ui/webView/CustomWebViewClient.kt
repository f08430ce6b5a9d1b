/*
 * Bridges a WebView to the app: it relays page start and finish events to registered
 * IWebViewActions listeners and turns mailto links into an e-mail intent instead of loading them.
 * Listeners are called in the order they were registered, once per event. For mailto handling, the
 * raw link is split into recipients, cc, bcc, subject and body. A matching app is started only
 * while the held activity still exists.
 */
package com.brimerex.gbapp.ui.webView

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLDecoder

class CustomWebViewClient(activity: Activity) : WebViewClient() {

    /**
     * Held weakly so that this client, which the view model keeps, does not keep the activity
     * alive; once the activity is collected, mailto links are still consumed but nothing opens.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    /**
     * Duplicates are allowed, so a listener added twice is called twice; remove drops one
     * occurrence.
     */
    private val listeners = ArrayList<IWebViewActions>()

    fun addListener(listener: IWebViewActions) = listeners.add(listener)

    fun removeListener(listener: IWebViewActions) = listeners.remove(listener)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        if (null != url) {
            listeners.forEach { it.onPageStarted(url) }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        if (null != url) {
            listeners.forEach { it.onPageFinished(url) }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Case-sensitive prefix test; returning true stops the WebView from loading the link, and
        // false lets it load normally.
        if (url.startsWith("mailto")) {
            handleMailToLink(url)
            return true
        }

        return false
    }

    // Parses recipients, cc, bcc, subject and body from a mailto link and opens an e-mail app
    private fun handleMailToLink(url: String) {
        val intent = Intent(Intent.ACTION_SENDTO)

        // ACTION_SENDTO with a bare mailto: URI limits handlers to e-mail apps, so every field
        // travels as an extra instead.
        intent.data = Uri.parse("mailto:")

        val tokens = url.split("[:?]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if (tokens.size > 1 && tokens[1].isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_EMAIL, tokens[1].split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())

            if (url.contains("[?&]cc=".toRegex())) {
                var cc = url.split("[?&]cc=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }

                if (cc.isNotEmpty()) {
                    cc = cc.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(0) { "" }
                    intent.putExtra(Intent.EXTRA_CC, cc.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
                }
            }

            if (url.contains("bcc=")) {
                var bcc = url.split("bcc=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }

                if (bcc.isNotEmpty()) {
                    bcc = bcc.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(0) { "" }
                    intent.putExtra(Intent.EXTRA_BCC, bcc.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
                }
            }

            if (url.contains("subject=")) {
                var subject = url.split("subject=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }
                if (subject.isNotEmpty()) {
                    subject = subject.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(0) { "" }
                    try {
                        // Only subject and body are decoded, so %20 becomes a space; a malformed
                        // escape throws IllegalArgumentException and the undecoded text is used.
                        subject = URLDecoder.decode(subject, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }

                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                }
            }

            if (url.contains("body=")) {
                var body = url.split("body=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }

                if (body.isNotEmpty()) {
                    body = body.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(0) { "" }
                    try {
                        body = URLDecoder.decode(body, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }

                    intent.putExtra(Intent.EXTRA_TEXT, body)
                }
            }

            // A null from resolveActivity means no app handles the intent, and startActivity is
            // skipped.
            activityRef.get()?.packageManager?.let { packageManager ->
                if (intent.resolveActivity(packageManager) != null) {
                    activityRef.get()?.startActivity(intent)
                }
            }
        }
    }
}
