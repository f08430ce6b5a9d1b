/*
 * Maps each upstream value to a Boolean for the downstream collector.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.search

import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultFilterCollector <in T> (private val downstream: FlowCollector<Boolean>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a SearchResult. The cast throws otherwise. Default maps to true, and
        // the other two cases map to the negation of isResponse.
        downstream.emit(when (val result = value as SearchResult) {
            is SearchResult.Default -> true
            is SearchResult.Search -> !result.result.isResponse
            is SearchResult.Recomended -> !result.result.isResponse
        })
    }
}
