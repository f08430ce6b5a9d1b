/*
 * Fetches the logger from the Hilt singleton entry point on the application context, on every
 * call, without caching.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.App
import com.brimerex.gbapp.di.SingletonsEntryPoint
import com.brimerex.gbapp.utils.logger.Logger
import dagger.hilt.android.EntryPointAccessors

fun logger(): Logger {
    return EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).logger.instance
}
