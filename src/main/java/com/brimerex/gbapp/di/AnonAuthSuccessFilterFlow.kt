/*
 * Keeps only the anonymous sign-in results that carry a success value, in two forms. A private
 * Flow wrapper re-emits the matching pairs from its source, and a suspend predicate class returns
 * true for the same pairs.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.models.data.UserAnonAuthResponse
import com.brimerex.gbapp.models.data.UserAnonAuthResponseFail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the pairs whose request result has a success value.
private class AnonAuthSuccessFilterFlow(
    private val source: Flow<Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>>,
) : Flow<Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>> {
    /**
     * Each call to collect subscribes to source again and forwards items on the collector's
     * coroutine.
     */
    override suspend fun collect(
        collector: FlowCollector<Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>>,
    ) {
        source.collect(object : FlowCollector<Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>> {
            override suspend fun emit(value: Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) {
                // A failed pair is dropped without any signal, so downstream receives nothing when
                // every sign-in fails.
                value.second.success?.let {
                    collector.emit(value)
                }
            }

        })
    }
}

/** Step of Api.anonAuth: lets only a successful anonymous sign-in through. */
class AnonAuthFilter : suspend (Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) -> Boolean {
    /**
     * Applies the same test as the flow above: a pair whose success is null gives false.
     */
    override suspend fun invoke(value: Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) = value.second.success != null
}
