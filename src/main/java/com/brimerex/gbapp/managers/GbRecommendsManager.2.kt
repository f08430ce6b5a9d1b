package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.table.recommends.GbRecommendsWithEmbedded
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

fun Flow<List<GbRecommendsWithEmbedded>>.getResultList(): Flow<ResultList<CardData>> {
    // Upstream work runs on the IO dispatcher, while MapCollector's mapping runs in the
    // collector's own context.
    val upstream = combineRequestAndResponse(::maxCountFlow).flowOn(Dispatchers.IO)
    return object : Flow<ResultList<CardData>> {
        override suspend fun collect(collector: FlowCollector<ResultList<CardData>>) {
            upstream.collect(MapCollector(collector))
        }
    }
}

// Falls back to 10 items when no limit is configured.
private fun maxCountFlow(list: List<GbRecommendsWithEmbedded>): Flow<Int> {
    // A missing config dao also falls back to 10.
    return (db().configDao()?.getHorizontalListMaxCountById() ?: 10).asFlow()
}
