/*
 * Adapts a collector of profiles to take full request results by forwarding only their success
 * part.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import kotlinx.coroutines.flow.FlowCollector

internal class AnonAuthSuccessMapCollector(
    private val collector: FlowCollector<UserProfileResponse?>,
) : FlowCollector<RequestResult<UserProfileResponse, UserProfileResponseFail>> {
    override suspend fun emit(value: RequestResult<UserProfileResponse, UserProfileResponseFail>) {
        // A failed result arrives downstream as null rather than being dropped.
        collector.emit(value.success)
    }
}
