/*
 * Review manager contract: initialize with an Activity, expose an instance, then launch.
 */
package com.brimerex.gbapp.inApp.review

import android.app.Activity

interface IReviewManager<T> {
    fun initialize(ac: Activity)

    val instance: T

    fun launch(@InAppReviewInitiator initiator: String, needShowMarket: Boolean)
}
