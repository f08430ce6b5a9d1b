package com.brimerex.gbapp.db.table.cardData

import com.brimerex.gbapp.db.table.sponsor.toDB
import com.brimerex.gbapp.db.table.sponsor.toData
import com.brimerex.gbapp.models.data.CardData

/**
 * A null sponsor stays null here.
 */
fun CardData.toEmbeddedDB(): CardDataWithEmbedded {
    val media = this.toDB()
    val tags = tagsList.map(Int::toDb)
    val sponsor = this.sponsor?.toDB()
    return CardDataWithEmbedded(
        cardData = media,
        tagsList = tags,
        sponsor = sponsor,
    )
}

/**
 * Builds the row key "<contentType>_<eventId>", so "concert" with 42 gives "concert_42".
 * CardDataDB.eventId parses this back, so the two must change together.
 */
fun String.generateDbId(eventId: Int): String {
    return "${this}_${eventId}"
}

fun CardData.generateDbId(): String {
    return contentType.generateDbId(eventId)
}

// The event id is the part after the "_" in ids built by generateDbId
val CardDataDB.eventId: Int
    get() = id.split("_")
        .getOrNull(1)
        ?.toIntOrNull() ?: 0

fun CardData.toDB() = CardDataDB(
    id = generateDbId(),
    imageUrl = imageUrl,
    newPrice = newPrice,
    oldPrice = oldPrice,
    discount = discount,
    isFavoriteAvailable = isFavoriteAvailable,
    isAds = isAds,
    title = title,
    description = description,
    date = date,
    location = location,
    time = time,
    upperTitle = upperTitle,
    sponsorId = sponsor?.id,
    contentType = contentType,
    status = status,
    not_season = not_season
)

/**
 * eventId is recovered by parsing id, so it depends on the generateDbId format. Tags are copied
 * into a new ArrayList.
 */
fun CardDataWithEmbedded.toData() = CardData(
    eventId = cardData.eventId,
    imageUrl = cardData.imageUrl,
    tagsList = ArrayList(tagsList.map(TagDB::value)),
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
    upperTitle =cardData.upperTitle,
    sponsor = sponsor?.toData(),
    contentType = cardData.contentType,
    status = cardData.status,
    not_season = cardData.not_season,
    price_currency = cardData.price_currency
)
