/*
 * On each call, looks up the Hilt singleton entry point through App.context and returns its review
 * manager instance.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.App
import com.brimerex.gbapp.inApp.review.IReviewManager
import dagger.hilt.android.EntryPointAccessors

fun inAppReviewManager(): IReviewManager<*> =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    )
        .inAppReviewManager.instance
