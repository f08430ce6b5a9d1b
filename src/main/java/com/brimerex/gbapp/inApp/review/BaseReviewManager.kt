/*
 * Stores the Activity given to initialize for subclasses and records in the database when an
 * app-start review was shown.
 */
package com.brimerex.gbapp.inApp.review

import android.app.Activity
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.util.extensions.db

abstract class BaseReviewManager<T> : IReviewManager<T> {

    var activity: Activity? = null

    override fun initialize(ac: Activity) {
        activity = ac
    }

    fun handleSuccessShow(@InAppReviewInitiator initiator: String) {
        // Only the app-start initiator is persisted; other initiators leave the database
        // unchanged.
        if (initiator == IN_APP_REVIEW_INITIATOR_APP_START) {
            execBackground {
                db().appSettingsDao()?.updateIsAppStartReviewShowedOrAdd(true)
            }
        }
    }
}
