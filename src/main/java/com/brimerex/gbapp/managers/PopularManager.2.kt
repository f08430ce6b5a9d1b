package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.db.table.popular.PopularWithEmbedded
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

fun getPopularActionsFilter(cityId: Int, limit: Int): EventQuery {
    return getActionsFilterBase(cityId, "-views_per_3days", limit)
}

fun getActionsFilterBase(cityId: Int, ordering: String, limit: Int): EventQuery {
    return EventQuery(
        discount = 1.0,
        cityId = cityId,
        ordering = ordering,
        limit = limit
    )
}

fun Flow<List<PopularWithEmbedded>>.getResultList(): Flow<ResultList<CardData>> {
    return combineRequestAndResponse {
        // Falls back to 10 when the DAO or its stored maximum is null.
        asFlow(db().configDao()?.getHorizontalListMaxCountById() ?: 10)
    }
        .flowOn(Dispatchers.IO)
        .map { (data, size) ->
            val defaultPopularItem = data.find {
                it.popularDB.popularId == PopularWithEmbedded.eventsDefault.popularDB.popularId
            }

            // The default entry's presence yields an empty ResultList regardless of other rows.
            if (defaultPopularItem != null) {
                ResultList()
            } else {
                // Ordered by position before cardless rows are dropped and the list is cut.
                val actionsPopularDataHolder = data.sortedBy {
                    it.popularDB.position
                }
                    .mapNotNull {
                        it.card?.toData()
                    }
                    .sublistSafe(toIndex = size.toInt())

                // count reports all received rows, not kept cards: 15 rows with limit 10 give 10
                // cards, count 15.
                ResultList(
                    data = actionsPopularDataHolder,
                    count = data.size
                )
            }
        }
}
