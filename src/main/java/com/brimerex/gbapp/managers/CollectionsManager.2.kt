package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.db.table.collections.CollectionsWithEmbedded
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.extensions.sublistSafe
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

fun Flow<List<CollectionsWithEmbedded>>.getResultList(): Flow<ResultList<CardData>> = combineRequestAndResponse {

    val mConfigDao = db().configDao()

    // Falls back to 10 cards when the config DAO is unavailable.
    val count = mConfigDao?.getHorizontalListMaxCountById() ?: 10

    count.asFlow()
}.flowOn(Dispatchers.IO).map { pair ->

    // A placeholder (default) collection in the list means there is no real data yet
    val isGarbage = pair.first.firstOrNull { it.collectionsDB.collectionsId == CollectionsWithEmbedded.default.collectionsDB.collectionsId } != null

    if (isGarbage) {
        ResultList()
    } else {
        // Cards are ordered by position and collections without a card are dropped before the cut,
        // but the total counts every collection: 15 collections with limit 10 give 10 cards and
        // total 15.
        ResultList(
            pair.first.sortedBy { it.collectionsDB.position }
                .mapNotNull { it.card?.toData() }.sublistSafe(toIndex = pair.second.toInt()),
            pair.first.size
        )
    }
}
