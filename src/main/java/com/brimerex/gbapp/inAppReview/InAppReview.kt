// Stand-in for the store's in-app review form (no store service on this host): the app's review manager
// counts the form as shown and, when asked, opens the app's store page.
package com.brimerex.gbapp.inAppReview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.brimerex.gbapp.di.inAppReviewManager
import com.brimerex.gbapp.inApp.review.BaseReviewManager
import com.brimerex.gbapp.inApp.review.IReviewManager
import com.brimerex.gbapp.inApp.review.InAppReviewInitiator

/**
 * The app's review manager. No store review service is reachable here (a plain stand-in for the
 * store's in-app review form): the form counts as shown, and when needShowMarket is set the app's
 * store page opens.
 */
class InAppReviewManager : BaseReviewManager<InAppReviewManager>() {
    override val instance: InAppReviewManager get() = this

    override fun launch(@InAppReviewInitiator initiator: String, needShowMarket: Boolean) {
        val activity = activity ?: return
        if (needShowMarket) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                )
            } catch (_: ActivityNotFoundException) {
            }
        }
        handleSuccessShow(initiator)
    }
}

fun getInAppReviewManager(): IReviewManager<*> = InAppReviewManager()

fun showInAppReviewForm(activity: Activity, @InAppReviewInitiator initiator: String, needShowMarket: Boolean) {
    inAppReviewManager().apply {
        initialize(activity)
        launch(initiator, needShowMarket)
    }
}
