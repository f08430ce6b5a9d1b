/*
 * Receives each TsNextAction that TsNextActionJsInterface parses from page script messages.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web

interface TsNextActionJsListener {
    fun postMessage(result: TsNextAction)
}
