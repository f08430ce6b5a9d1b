/*
 * Wraps one value as a one-item flow and pairs each upstream request with every response its flow
 * emits; flatMapMerge lets pairs from different requests interleave.
 */
package com.brimerex.gbapp.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge

fun <T> T.asFlow(): Flow<T> {
    val list = listOf<T>(this)
    return list.asFlow()
}

fun <T, R> Flow<T>.combineRequestAndResponse(flow: (T) -> Flow<R>): Flow<Pair<T, R>> =
    flatMapMerge { x ->
        x.asFlow().combine(flow(x)) { request, response -> Pair(request, response) }
    }
