package com.brimerex.gbapp.inAppReview

import android.app.Activity
import com.brimerex.gbapp.di.inAppReviewManager
import com.brimerex.gbapp.inApp.review.BaseReviewManager
import com.brimerex.gbapp.inApp.review.IReviewManager
import com.brimerex.gbapp.inApp.review.InAppReviewInitiator
import com.brimerex.gbapp.util.extensions.showGooglePlay

/**
 * Review of the app in its store. The store's in-app review service is not part of this app's build,
 * so no review form ever shows; where the caller asks for the market, the store page opens instead.
 */
class StoreReviewManager : BaseReviewManager<StoreReviewManager>() {
    override val instance: StoreReviewManager
        get() = this

    override fun launch(@InAppReviewInitiator initiator: String, needShowMarket: Boolean) {
        if (needShowMarket) {
            showGooglePlay()
        }
    }
}

fun getInAppReviewManager(): IReviewManager<*> = StoreReviewManager()

fun showInAppReviewForm(activity: Activity, @InAppReviewInitiator initiator: String, needShowMarket: Boolean) {
    inAppReviewManager().apply { initialize(activity) }.launch(initiator, needShowMarket)
}
