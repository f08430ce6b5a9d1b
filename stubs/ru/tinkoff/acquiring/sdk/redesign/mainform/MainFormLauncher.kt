// Stand-in for the Tinkoff acquiring SDK (not served by any registry), for BuyCertificateActivity: the payment
// form contract. There is no payment form on this host, so launching it answers at once with an error (unpaid);
// only a test's own call may set another answer through Contract.answer.
package ru.tinkoff.acquiring.sdk.redesign.mainform

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

object MainFormLauncher {
    class StartData(val paymentOptions: PaymentOptions)

    sealed class Result
    object Canceled : Result()
    class Error(val error: Throwable) : Result()
    class Success(val paymentId: Long?) : Result()

    object Contract : ActivityResultContract<StartData, Result>() {
        /** Set only by a test's own call; null answers unpaid. */
        var answer: Result? = null

        override fun createIntent(context: Context, input: StartData): Intent = Intent()

        override fun getSynchronousResult(context: Context, input: StartData): SynchronousResult<Result> =
            SynchronousResult(answer ?: Error(IllegalStateException("No payment form on this host")))

        override fun parseResult(resultCode: Int, intent: Intent?): Result = Canceled
    }
}
