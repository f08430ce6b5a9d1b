/*
 * Reduces profile request results to the profile alone, either as a private Flow wrapper or as a
 * suspend mapping class, and both read the result's success value.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each request result to its success value.
private class AnonAuthSuccessMapFlow(
    private val source: Flow<RequestResult<UserProfileResponse, UserProfileResponseFail>>,
) : Flow<UserProfileResponse?> {
    override suspend fun collect(
        collector: FlowCollector<UserProfileResponse?>,
    ) {
        source.collect(object : FlowCollector<RequestResult<UserProfileResponse, UserProfileResponseFail>> {
            override suspend fun emit(value: RequestResult<UserProfileResponse, UserProfileResponseFail>) {
                // Nothing is dropped: a failed result goes on as null, so each source item yields
                // exactly one downstream item.
                collector.emit(value.success)
            }

        })
    }
}

/** Step of Api.anonAuth: the profile of a result, null where the request failed. */
class AnonAuthMapper : suspend (RequestResult<UserProfileResponse, UserProfileResponseFail>) -> UserProfileResponse? {
    /**
     * Returns null for a failed request, so a caller must handle a null profile.
     */
    override suspend fun invoke(value: RequestResult<UserProfileResponse, UserProfileResponseFail>) = value.success
}
