/*
 * Maps each upstream value to a Boolean for a downstream collector; every value must be a
 * ResultList, or the cast throws ClassCastException.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlinx.coroutines.flow.FlowCollector

internal class DatesScreenMapCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    // Emits true while the result holds no response yet
    override suspend fun emit(value: T) {
        val isNotResponse = !(value as ResultList<*>).isResponse
        collector.emit(isNotResponse)
    }
}
