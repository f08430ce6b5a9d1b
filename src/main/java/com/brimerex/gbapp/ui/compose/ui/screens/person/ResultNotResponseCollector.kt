/*
 * Forwards the negation of each received ResultState's isResponse flag to a wrapped Boolean
 * collector.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import com.brimerex.gbapp.utils.dataHolder.ResultState

import kotlinx.coroutines.flow.FlowCollector

class ResultNotResponseCollector<T : Any>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<ResultState<T>> {
    override suspend fun emit(value: ResultState<T>) {
        collector.emit(!value.isResponse)
    }
}
