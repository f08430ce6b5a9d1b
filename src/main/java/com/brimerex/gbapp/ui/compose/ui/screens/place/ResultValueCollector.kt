/*
 * Forwards the value of each emitted ResultState to the wrapped collector; an item of any other
 * type fails the cast.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import com.brimerex.gbapp.utils.dataHolder.ResultState
import kotlinx.coroutines.flow.FlowCollector

class ResultValueCollector<T>(private val collector: FlowCollector<Any?>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as ResultState<*>).value)
    }
}
