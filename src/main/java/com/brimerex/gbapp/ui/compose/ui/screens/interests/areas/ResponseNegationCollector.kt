/*
 * Turns a flow of ResultList values into a Boolean flow by forwarding each item's isResponse flag
 * negated.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.flow.FlowCollector

class ResponseNegationCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a ResultList fails this cast with ClassCastException.
        collector.emit(!(value as ResultList<*>).isResponse)
    }
}
