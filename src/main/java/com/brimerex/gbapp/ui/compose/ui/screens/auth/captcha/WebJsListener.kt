/*
 * Receives the bridge calls. Only onGetToken must be implemented, since the visibility callbacks
 * default to doing nothing.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha

interface WebJsListener {
	fun onGetToken(token: String)

	fun onChallengeVisible() { }

	fun onChallengeHidden() { }
}
