/*
 * Filters an UpdateAuthToken stream by wrapping a downstream collector, as AuthTokenSuccessFlow
 * does on each collect.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.UpdateAuthToken
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only successful token updates. */
class AuthTokenSuccessCollector(
    private val collector: FlowCollector<UpdateAuthToken>,
) : FlowCollector<UpdateAuthToken> {
    override suspend fun emit(value: UpdateAuthToken) {
        // Any other subtype is dropped, so downstream sees nothing for it.
        if (value is UpdateAuthToken.Success) {
            collector.emit(value)
        }
    }
}
