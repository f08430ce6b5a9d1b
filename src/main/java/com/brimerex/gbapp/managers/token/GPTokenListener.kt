/*
 * Firebase token listener: on construction it initializes Firebase with the app context, asks for
 * the current messaging token and hands any non-null result to setToken for storage.
 */
package com.brimerex.gbapp.managers.token

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.brimerex.gbapp.App
import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.utils.logger.Logger

class GPTokenListener(
    mLogger: Logger,
    mDB: BrimerexDatabase
) : BaseTokenListener(FIREBASE_LOG_TAG, mDB, mLogger) {
    companion object {
        const val FIREBASE_LOG_TAG = "FCMTokenListener ::"
    }

    init {
        mLogger.debug("$FIREBASE_LOG_TAG initialized")
        FirebaseApp.initializeApp(App.context)
        FirebaseMessaging.getInstance().token.run {
            // Only success is handled, so a failed fetch stores nothing.
            addOnSuccessListener { token -> if (token != null) setToken(token) }
        }
    }
}
