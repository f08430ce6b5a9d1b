package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.db.table.lastRandomCompilations.LastRandomCompilationsWithEmbedded
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.extensions.sublistSafe
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

/**
 * Turns stored random compilations into one ResultList of cards, trimmed to the configured
 * horizontal-list maximum.
 */
fun Flow<List<LastRandomCompilationsWithEmbedded>>.getResultList(): Flow<ResultList<CardData>> {
    return combineRequestAndResponse(this) {
        // Falls back to 10 when the config DAO or its stored maximum is null.
        val max = db().configDao()?.getHorizontalListMaxCountById() ?: 10
        max.asFlow()
    }.flowOn(Dispatchers.IO)
    .transform { list ->
        val rawCardList = list.first
        val defaultValue = LastRandomCompilationsWithEmbedded.default.lastRandomCompilationsDB.lastRandomEventId

        // If any row still carries the default placeholder's event id, an empty ResultList is
        // emitted instead of a partial list.
        if (rawCardList.any { it.lastRandomCompilationsDB.lastRandomEventId == defaultValue }) {
            emit(ResultList())
            return@transform
        }

        val cardList = rawCardList
            .sortedBy { it.lastRandomCompilationsDB.position }
            .mapNotNull { it.card?.toData() }

        val max = list.second

        // The total count is the raw row count, so rows whose card is null still count even though
        // they are dropped from the shown list.
        val state = ResultList<CardData>(
            cardList.sublistSafe(0, max),
            rawCardList.size
        )

        emit(state)
    }
}
