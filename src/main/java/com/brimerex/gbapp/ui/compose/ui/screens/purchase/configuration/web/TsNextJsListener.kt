/*
 * Receives the TsNextRevenue decoded by TsNextJsInterface, which may be null.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web

interface TsNextJsListener {
    fun postMessage(result: TsNextRevenue?)
}
