/*
 * Flow that repeats the upstream token updates but passes each through AuthTokenSuccessCollector,
 * so collectors receive only Success values.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.UpdateAuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthTokenSuccessFlow(
    private val upstream: Flow<UpdateAuthToken>,
) : Flow<UpdateAuthToken> {

    override suspend fun collect(collector: FlowCollector<UpdateAuthToken>) {
        upstream.collect(AuthTokenSuccessCollector(collector))
    }
}
