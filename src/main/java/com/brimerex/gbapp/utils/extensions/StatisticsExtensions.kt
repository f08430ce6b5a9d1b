/*
 * Looks up the StatisticsManager through the MyStatistics Hilt entry point on a context; the
 * argument-free overload uses App.context.
 */
package com.brimerex.gbapp.utils.extensions

import android.content.Context
import com.brimerex.gbapp.App
import com.brimerex.gbapp.core.StatisticsManager
import com.brimerex.gbapp.di.MyStatistics
import dagger.hilt.EntryPoints

fun Context.getClientStatisticsInstance(): StatisticsManager =
    EntryPoints.get(this, MyStatistics::class.java).stat().instance

fun getClientStatisticsInstance(): StatisticsManager = App.context.getClientStatisticsInstance()
