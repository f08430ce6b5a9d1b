/*
 * Orders joined interest rows by position, with null positions first, and maps each row to
 * CardData. It returns the slice from index 0 to limit, along with the full count.
 */
package com.brimerex.gbapp.db.table.userInterests

import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.extensions.sublistSafe
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.utils.dataHolder.ResultList

fun List<UserInterestsWithEmbedded>.getResultList(limit: Int): ResultList<CardData> {
    val list = sortedBy { it.userInterestsDB.position }
        .map { it.card.toData() }

    return ResultList(
        list.sublistSafe(0, limit),
        list.size,
    )
}
