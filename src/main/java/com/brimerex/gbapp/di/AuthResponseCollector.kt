package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.models.data.UserProfileResponse
import kotlinx.coroutines.flow.FlowCollector

/** Maps each request result to its success value, which may be null. */
class AuthResponseCollector(
    private val collector: FlowCollector<UserProfileResponse?>,
) : FlowCollector<RequestResult<UserProfileResponse, *>> {
    override suspend fun emit(value: RequestResult<UserProfileResponse, *>) {
        // Only the success value, possibly null, passes on; the rest of the result is dropped.
        collector.emit(value.success)
    }

}
