/*
 * Keeps the last list emitted by a request flow and exposes lists as a StateFlow of ResultList.
 * load runs the request and stores each emitted list in result, which only happens while the
 * returned flow is collected. get serves the stored list when there is one, and otherwise loads.
 */
package com.brimerex.gbapp.utils.dataHolder

import com.brimerex.gbapp.extensions.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class ListHolder<T>(
    private val coroutineScope: CoroutineScope,
    isAutoRefresh: Boolean = true,
    private val sendRequest: () -> Flow<List<T>>
) : BaseDataHolder<ResultList<T>>(isAutoRefresh, coroutineScope) {
    var result: List<T>? = null

    override fun load(): StateFlow<ResultList<T>> {
        return sendRequest()
            .onEach { list ->
                result = list
            }
            .stateFlow(coroutineScope)
    }

    override fun get(): StateFlow<ResultList<T>> {
        val localResult = result

        // If asFlow gives null for the stored list, get falls back to load.
        if (localResult != null) {
            localResult
                .asFlow()
                ?.stateFlow(coroutineScope)
                ?.let {
                    return it
                }
        }

        return load()
    }
}

fun <T> (Flow<List<T>>).stateFlow(scope: CoroutineScope): StateFlow<ResultList<T>> {
    // Starts with an empty ResultList, and stops the upstream 5000 ms after the last subscriber
    // leaves.
    return map { ResultList(it) }.stateIn(scope, SharingStarted.WhileSubscribed(5000), ResultList())
}
