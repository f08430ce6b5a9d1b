/*
 * Shows a review for a given Activity, initiator and market flag.
 */
package com.brimerex.gbapp.inApp.review

import android.app.Activity

interface IReviewAppManager<T> {
    fun show(activity: Activity, @InAppReviewInitiator initiator: String, needShowMarket: Boolean)
}
