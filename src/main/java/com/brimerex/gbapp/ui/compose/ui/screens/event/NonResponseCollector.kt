/*
 * Wraps a Boolean FlowCollector so it accepts any value, casting each to ResultState and emitting
 * true when isResponse is false.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import com.brimerex.gbapp.utils.dataHolder.ResultState
import kotlinx.coroutines.flow.FlowCollector

private class NonResponseCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit((value as ResultState<*>).isResponse.not())
        }
    }
