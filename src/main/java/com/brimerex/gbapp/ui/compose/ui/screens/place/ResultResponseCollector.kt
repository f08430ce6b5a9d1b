package com.brimerex.gbapp.ui.compose.ui.screens.place

import com.brimerex.gbapp.utils.dataHolder.ResultState
import kotlinx.coroutines.flow.FlowCollector

class ResultResponseCollector<T>(private val collector: FlowCollector<Any?>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Same ResultState cast requirement; forwards the negation, so downstream gets true when
        // isResponse is false.
        collector.emit((value as ResultState<*>).isResponse.not())
    }
}
