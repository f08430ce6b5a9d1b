/*
 * Stores a new logger configuration on the Api, then resets its request manager handler and
 * instance handler.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.utils.logger.LogConfiguration

class ApiLoggerConfigUpdate(private val api: Api) {
    suspend fun invoke(configuration: LogConfiguration) {

        api.loggerConfiguration = configuration

        api.requestManagerHandler.reset()
        api.instanceHandler.reset()
    }
}
