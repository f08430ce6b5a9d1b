/*
 * Turns each upstream item into a Boolean for the downstream collector: true when the ResultList's
 * isResponse is false.
 */
package com.brimerex.gbapp.ui.components.mainScreenCollections

import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.flow.FlowCollector

class MainScreenCollectionBaseMapCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unchecked, so any value that is not a ResultList throws ClassCastException here.
        downstream.emit(!(value as ResultList<*>).isResponse)
    }
}
