// Stand-in for the Tinkoff acquiring SDK (ru.tinkoff.acquiring.sdk, not served by any registry), for
// longLife/TinkoffPaymentsManager.kt and ui/book: no acquiring service is reachable from this host, so the
// terminal info request fails and no payment session starts.
package ru.tinkoff.acquiring.sdk

import android.content.Context
import ru.tinkoff.acquiring.sdk.responses.TerminalInfo
import ru.tinkoff.acquiring.sdk.utils.EnvironmentMode
import java.util.Date

class TinkoffAcquiring(context: Context, val terminalKey: String, val publicKey: String) {
    val sdk = AcquiringSdk(terminalKey, publicKey)

    fun checkTerminalInfo(success: (TerminalInfo?) -> Unit, onFailure: ((Throwable) -> Unit)? = null) {
        onFailure?.invoke(IllegalStateException("No acquiring service on this host"))
    }

    fun initMirPayPaymentSession() = Unit

    fun initTinkoffPayPaymentSession() = Unit

    fun initSbpPaymentSession() = Unit
}

class AcquiringSdk(val terminalKey: String, val publicKey: String) {
    /** The parameters of a payment init request. */
    class InitRequest {
        var redirectDueDate: Date? = null
    }

    fun init(request: (InitRequest) -> Unit): InitRequest = InitRequest().also(request)

    companion object {
        var developerMode = false
        var debug = false
        var environmentMode: EnvironmentMode = EnvironmentMode.IsCustomMode
    }
}
