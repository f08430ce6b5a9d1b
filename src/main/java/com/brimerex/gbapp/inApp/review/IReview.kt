/*
 * Typed review display whose manager defaults to the shared review manager cast to T.
 */
package com.brimerex.gbapp.inApp.review

import com.brimerex.gbapp.di.inAppReviewManager

interface IReview<T> {
    fun cast(manager: IReviewManager<*>): T

    fun show(
        manager: T = cast(inAppReviewManager()),
        @InAppReviewInitiator initiator: String,
        needShowMarket: Boolean
    )

}
