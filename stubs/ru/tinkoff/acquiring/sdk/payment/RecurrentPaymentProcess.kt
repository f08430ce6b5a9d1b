// Stand-in for the Tinkoff acquiring SDK (not served by any registry), for BuyCertificateActivity: keeps the SDK
// the recurrent payments would use; no payment runs on this host.
package ru.tinkoff.acquiring.sdk.payment

import android.app.Application
import ru.tinkoff.acquiring.sdk.AcquiringSdk
import ru.tinkoff.acquiring.sdk.threeds.ThreeDsHelper

object RecurrentPaymentProcess {
    var sdk: AcquiringSdk? = null
        private set

    fun init(sdk: AcquiringSdk, application: Application, threeDsDataCollector: ThreeDsHelper.CollectData) {
        this.sdk = sdk
    }
}
