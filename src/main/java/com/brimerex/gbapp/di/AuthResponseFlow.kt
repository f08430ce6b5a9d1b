/*
 * Turns a flow of request results into nullable profiles; each collect wraps the downstream
 * collector in AuthResponseCollector, which emits each result's success value.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.models.data.UserProfileResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthResponseFlow(
    private val upstream: Flow<RequestResult<UserProfileResponse, *>>,
) : Flow<UserProfileResponse?> {

    override suspend fun collect(collector: FlowCollector<UserProfileResponse?>) {
        upstream.collect(AuthResponseCollector(collector))
    }
}
