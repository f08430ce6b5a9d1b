package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.db.table.recommends.GbRecommendsWithEmbedded
import com.brimerex.gbapp.extensions.sublistSafe
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlinx.coroutines.flow.FlowCollector

class MapCollector<T>(private val collector: FlowCollector<ResultList<CardData>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast assumes upstream emits a Pair of the list and its item limit. A value
        // that is not a Pair throws ClassCastException.
        val recommendsAndLimit = value as Pair<List<GbRecommendsWithEmbedded>, Number>
        // Any default entry in the list yields an empty result.
        val resultList = if (recommendsAndLimit.first.firstOrNull { item ->
                item.gbRecommendsDB.gbRecommendsId == GbRecommendsWithEmbedded.default.gbRecommendsDB.gbRecommendsId
            } != null) {
            ResultList()
        } else {
            // Sorting by position happens before cutting to the limit. For example, 15 items with
            // limit 10 give the 10 lowest positions, while count stays 15.
            val data =
                recommendsAndLimit.first.sortedBy { it.gbRecommendsDB.position }.map { it.card.toData() }.sublistSafe(
                    0,
                    recommendsAndLimit.second.toInt()
                )
            ResultList(
                list = data,
                count = recommendsAndLimit.first.size
            )
        }
        collector.emit(resultList)
    }
}
