/*
 * Wraps a flow so collecting it yields, per upstream value, whether that ResultList still lacks a
 * response.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DatesScreenMapFlow<T>(private val upstream: Flow<T>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DatesScreenMapCollector<T>(collector))
    }
}
