/*
 * Receives the URL of a finished page that matched a success or fail pattern.
 */
package com.brimerex.gbapp.ui.components.webView

interface ICheckUrl {
    fun onSuccess(url: String)
    fun onFail(url: String)
}
