/*
 * Wraps an upstream url flow so collectors receive only values that differ from api.url when each
 * value arrives.
 */
package com.brimerex.gbapp.di

import kotlinx.coroutines.flow.Flow

class ApiUrlFilterFlow(
    private val upstream: Flow<String?>,
    private val api: Api
) : Flow<String?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String?>) {
        upstream.collect(ApiUrlFilterCollector(collector, api))
    }
}
