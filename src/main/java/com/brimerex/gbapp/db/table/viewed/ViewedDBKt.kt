package com.brimerex.gbapp.db.table.viewed

import com.brimerex.gbapp.db.table.cardData.eventId
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.Sponsor

/**
 * The id comes from cardData.eventId, not viewedDB.id. The sponsor is always a fresh empty
 * Sponsor, and tags are reduced to their values in a new list.
 */
fun ViewedWithEmbedded.toData() = CardData(
    eventId = cardData.eventId,
    imageUrl = cardData.imageUrl,
    tagsList = ArrayList(tagsList.map {
        it.value
    }),
    newPrice = cardData.newPrice,
    oldPrice = cardData.oldPrice,
    discount = cardData.discount,
    isFavoriteAvailable = cardData.isFavoriteAvailable,
    isAds = cardData.isAds,
    title = cardData.title,
    description = cardData.description,
    date = cardData.date,
    location = cardData.location,
    time = cardData.time,
    upperTitle = cardData.upperTitle,
    sponsor = Sponsor(),
    contentType = cardData.contentType,
    status = cardData.status,
    not_season = cardData.not_season,
    price_currency = cardData.price_currency
)
