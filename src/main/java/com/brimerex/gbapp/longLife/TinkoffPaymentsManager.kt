/*
 * Sets up the Tinkoff acquiring SDK once, when constructed. It builds a client from the default
 * terminal settings and sets the SDK's global flags. It then asks the terminal which payment
 * methods it offers and opens a session for each one it handles. The lifecycle callbacks only
 * forward to the interface defaults.
 */
package com.brimerex.gbapp.longLife

import android.content.Context
import com.brimerex.gbapp.utils.isDebugBuild
import ru.tinkoff.acquiring.sdk.AcquiringSdk
import ru.tinkoff.acquiring.sdk.TinkoffAcquiring
import ru.tinkoff.acquiring.sdk.responses.Paymethod
import ru.tinkoff.acquiring.sdk.utils.EnvironmentMode
import java.util.Calendar

class TinkoffPaymentsManager(context: Context): ILongLifeInstance {

    val terminalSettings = com.brimerex.gbapp.longLife.TerminalSettings.DEFAULT
    /**
     * Property initializers run in declaration order before init, so terminalSettings and
     * acquiring already exist when the init block uses them.
     */
    val acquiring = TinkoffAcquiring(context, terminalSettings.terminalKey, terminalSettings.terminalPublicKey)

    init {
        // These are global SDK settings, and they are set before sdk.init and checkTerminalInfo
        // run.
        AcquiringSdk.developerMode = false
        AcquiringSdk.debug = isDebugBuild()
        AcquiringSdk.environmentMode = EnvironmentMode.IsCustomMode
        // The due date is fixed at construction; creating the manager at 10:00 gives 10:20, and
        // nothing here refreshes it later.
        acquiring.sdk.init { builder ->
            // Redirect due date is 20 minutes from now
            val calendar: Calendar = Calendar.getInstance()
            calendar.add(Calendar.MINUTE, 20)
            builder.redirectDueDate = calendar.time
        }
        // The reply arrives through a callback; a null response or a null paymethods list opens no
        // session.
        acquiring.checkTerminalInfo(success = { response ->
            if (response != null) {
                response.paymethods?.forEach {
                    // Only MirPay, TinkoffPay and SBP open a session; any other method falls
                    // through to the empty else branch.
                    when(it.paymethod) {
                        Paymethod.MirPay -> {
                            acquiring.initMirPayPaymentSession()
                        }
                        Paymethod.TinkoffPay -> {
                            acquiring.initTinkoffPayPaymentSession()
                        }
                        Paymethod.SBP -> {
                            acquiring.initSbpPaymentSession()
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onUiStart() {
        super.onUiStart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
