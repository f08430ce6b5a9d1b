/*
 * Receiver of bridge calls. Only onGetToken must be implemented, and the visibility hooks default
 * to doing nothing.
 */
package com.brimerex.gbapp.ui.captcha

interface WebJsListener {
    fun onChallengeVisible() {}
    fun onChallengeHidden() {}
    fun onGetToken(token: String)
}
