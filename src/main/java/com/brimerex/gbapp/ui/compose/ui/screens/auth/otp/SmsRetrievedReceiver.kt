/*
 * Handles SMS retrieval broadcasts. On success it launches the consent intent from the extras for
 * a result under the SMS_RECEIVED request code, so the message reaches the activity's result
 * handling.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.brimerex.gbapp.util.constants.SMS_RECEIVED

internal class SmsRetrievedReceiver(
    private val activity: Activity
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras: Bundle? = intent.extras
            // A missing extras bundle or a status that is not a Status gives null, which matches
            // no branch below, so the broadcast is ignored.
            val statusCode = when (val status = extras?.get(SmsRetriever.EXTRA_STATUS)) {
                is Status -> status.statusCode
                else -> null
            }

            // Status codes other than success and timeout fall through with no action.
            when (statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    try {
                        // Without a consent intent nothing is launched, and a missing handler
                        // activity is swallowed by the catch.
                        val smsConsentIntent: Intent? = extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                        if (smsConsentIntent != null) activity.startActivityForResult(smsConsentIntent, SMS_RECEIVED)
                    } catch (_: ActivityNotFoundException) {
                    }
                }

                CommonStatusCodes.TIMEOUT -> {
                    // Request timed out: nothing to do
                }
            }
        }
    }
}
