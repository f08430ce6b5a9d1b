package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.db.table.newEvents.NewEventsWithEmbedded
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.extensions.sublistSafe
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

fun getNewActionsFilter(cityId: Int, limit: Int): EventQuery = getActionsFilterBase(
    cityId,
    "-activated_at",
    limit
)


fun Flow<List<NewEventsWithEmbedded>>.getResultList(): Flow<ResultList<CardData>> {
    return combineRequestAndResponse(this) {
        // Falls back to 10 when the config value is missing.
        val count = db().configDao()?.getHorizontalListMaxCountById() ?: 10
        count.asFlow()
    }.flowOn(Dispatchers.IO).map { pair ->
        // A placeholder entry in the list means no real data has arrived yet
        val isFirstItemDefault = pair.first.find {
            // Any entry with the placeholder id, not only the first, empties the result.
            it.newEventsDB.newId == NewEventsWithEmbedded.default.newEventsDB.newId
        }
        if (isFirstItemDefault != null) {
            ResultList()
        } else {
            // Sorting before slicing keeps the lowest positions.
            val fullList = pair.first.sortedBy { it.newEventsDB.position }.map { card ->
                card.card.toData()
            }
            // The total is the full list size, not the slice size, so callers can tell more items
            // exist.
            ResultList(fullList.sublistSafe(0, pair.second), pair.first.size)
        }
    }
}
