/*
 * Forwards the value held by each received ResultState, which may be null, to a wrapped collector
 * of T?.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import com.brimerex.gbapp.utils.dataHolder.ResultState

import kotlinx.coroutines.flow.FlowCollector

class ResultValueCollector<T : Any>(
    private val collector: FlowCollector<T?>
) : FlowCollector<ResultState<T>> {
    override suspend fun emit(value: ResultState<T>) {
        collector.emit(value.value)
    }
}
