/*
 * Lets code outside injection reach view models held by the Hilt singleton entry point, looked up
 * through App.context as the application context.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.App
import com.brimerex.gbapp.di.SingletonsEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Each call repeats the entry-point lookup and reads `instance` from the accessor; nothing is
 * cached here.
 */
fun authViewModel() =
    EntryPointAccessors.fromApplication(App.context, SingletonsEntryPoint::class.java)
        .authViewModel.instance

fun sendFeedbackViewModel() =
    EntryPointAccessors.fromApplication(App.context, SingletonsEntryPoint::class.java)
        .sendFeedbackViewModel.instance

fun purchaseConfigurationScreenViewModel() =
    EntryPointAccessors.fromApplication(App.context, SingletonsEntryPoint::class.java)
        .purchaseConfigurationScreenViewModel.instance

fun promoCodeViewModel() =
    EntryPointAccessors.fromApplication(App.context, SingletonsEntryPoint::class.java)
        .promoCodeViewModel.instance
