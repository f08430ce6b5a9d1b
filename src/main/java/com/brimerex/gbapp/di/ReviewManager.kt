/*
 * Hilt singleton holding one in-app review manager, obtained from getInAppReviewManager the first
 * time instance is read.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.inApp.review.IReviewManager
import com.brimerex.gbapp.inAppReview.getInAppReviewManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReviewManager @Inject constructor() {
    val instance: IReviewManager<*> by lazy {
        getInAppReviewManager()
    }
}
