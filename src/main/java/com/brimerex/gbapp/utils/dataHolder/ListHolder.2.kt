package com.brimerex.gbapp.utils.dataHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

fun <T> (Flow<List<T>>).stateFlow(scope: CoroutineScope): StateFlow<ResultList<T>> {
    // Keeps the upstream running for five seconds after the last collector leaves, and starts as
    // an empty ResultList.
    return map { ResultList(it) }.stateIn(scope, SharingStarted.WhileSubscribed(5000), ResultList())
}
