/*
 * Collector decorator that forwards only auth results carrying a success payload to the wrapped
 * collector and drops the rest.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.models.data.UserAnonAuthResponse
import com.brimerex.gbapp.models.data.UserAnonAuthResponseFail
import kotlinx.coroutines.flow.FlowCollector

internal class AnonAuthSuccessFilterCollector(
    private val collector: FlowCollector<Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>>,
) : FlowCollector<Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>> {

    /**
     * A pair whose result has a null success, such as a failed response, is never passed on, so
     * downstream sees no errors.
     */
    override suspend fun emit(value: Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) {
        if (value.second.success != null) {
            collector.emit(value)
        }
    }
}
