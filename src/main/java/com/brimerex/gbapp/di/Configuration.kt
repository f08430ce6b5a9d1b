/*
 * Keeps the log configuration in step with the log level stored in app settings. Construction
 * starts a background subscription that writes each new level into logLevel and resets the
 * resettable lazy, so instance comes from a logConfiguration built with the latest level.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.extensions.ResetLazy
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.lazyWithReset
import com.brimerex.gbapp.utils.logger.LogConfiguration
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class Configuration @Inject constructor(
    private val mDb: DB
) {

    /**
     * Level used until the settings flow emits its first non-null value.
     */
    private var logLevel = Int.MAX_VALUE

    val logConfiguration: ResetLazy<LogConfiguration> = lazyWithReset {
        LogConfiguration("Tixly", logLevel)
    }

    init {
        // Rebuild the log configuration whenever the stored log level changes
        execBackground {
            // If appSettingsDao() returns null, the chain stops, nothing subscribes, and logLevel
            // keeps its initial value.
            mDb.instance
                .appSettingsDao()
                ?.subscribeLogLevelState()
                ?.filterNotNull()
                ?.distinctUntilChanged()
                ?.onEach {
                    // Assigned before reset so the rebuilt configuration reads the new level;
                    // repeated equal levels are dropped upstream and cause no reset.
                    logLevel = it
                    logConfiguration.reset()
                }
                ?.launchIn(this)
        }
    }

    val instance: LogConfiguration by logConfiguration
}
