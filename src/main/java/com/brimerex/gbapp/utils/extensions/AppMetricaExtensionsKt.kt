/*
 * Reports screen views to the analytics manager, which is taken from the app component on first
 * use; a null name sends nothing.
 */
package com.brimerex.gbapp.utils.extensions

import com.brimerex.gbapp.App
import com.brimerex.gbapp.longLife.AppMetricaManager

private val mTracker: AppMetricaManager by lazy {
    App.appComponent.lifeLongInstance().appMetricaManager
}

fun String?.sendScreenName() = this?.let { mTracker.sendViewEvent(it) }
