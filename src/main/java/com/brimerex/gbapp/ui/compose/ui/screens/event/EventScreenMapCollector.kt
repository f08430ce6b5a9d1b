package com.brimerex.gbapp.ui.compose.ui.screens.event

import com.brimerex.gbapp.utils.dataHolder.ResultState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each ResultState to its value and forwards the result downstream.
 */
public class EventScreenMapCollector<T : Any>(private val collector: FlowCollector<Any?>) : FlowCollector<ResultState<T>> {
    public override suspend fun emit(value: ResultState<T>) {
        collector.emit(value.value)
    }
}
