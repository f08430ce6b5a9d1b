/*
 * Keeps one app-wide Logger built lazily from the latest LogConfiguration; each configuration
 * emission swaps the stored configuration and resets the lazy holder, so the next read of instance
 * builds a new Logger.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.lazyWithReset
import com.brimerex.gbapp.extensions.ResetLazy
import com.brimerex.gbapp.utils.logger.LogConfiguration
import com.brimerex.gbapp.utils.logger.Logger

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class Log @Inject constructor(private val configuration: Configuration) {

    var loggerConfiguration: LogConfiguration = configuration.instance

    val logger: ResetLazy<Logger> = lazyWithReset {
        Logger(loggerConfiguration)
    }

    val instance: Logger by logger

    init {
        // Rebuild the logger whenever a new log configuration arrives
        execBackground {
            configuration.logConfiguration.subscribe()
                .onEach {
                    // Must be assigned before reset, since the rebuilt Logger reads this field
                    // when it is next created.
                    loggerConfiguration = it
                    logger.reset()
                }
                .launchIn(this)
        }
    }
}
