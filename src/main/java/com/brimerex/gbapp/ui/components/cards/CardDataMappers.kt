/*
 * Maps favourite events, places and persons to CardData for card display. The event mapper is the
 * only one that builds tags, price strings and a discount label. Places and persons keep only the
 * id, cover, title, location and content type, and leave every other CardData field at its
 * default. All three mappers pick the cover through the same image helper.
 */
package com.brimerex.gbapp.ui.components.cards

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.constants.CONTENT_TYPE_EVENTS
import com.brimerex.gbapp.models.constants.CONTENT_TYPE_PERSONS
import com.brimerex.gbapp.models.constants.CONTENT_TYPE_PLACES
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.FavoriteEvents
import com.brimerex.gbapp.models.data.FavoritePersons
import com.brimerex.gbapp.models.data.FavoritePlaces
import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.util.extensions.formatPrice

/**
 * The cards of favourites (events, places, persons); CardDataConverters.kt holds the event, place
 * and compilation cards. Tag codes are the ones
 * TagItemContent draws (3 hit, 4 premiere, 5 best, 6 first time, 8..12 ages, 14 archive,
 * 15 not in season, 16 prepayment); prices read as in LatestRandomCompilation.toCardData.
 */
private fun cardTags(
    hit: Boolean, bestReviews: Boolean, firstTime: Boolean, premiere: Boolean, notSeason: Boolean,
    status: String, prepayment: Boolean, ageCategory: String?
) = arrayListOf<Int>().apply {
    // Tags are added in this order, so their order follows these checks: hit and premiere give [3,
    // 4], and best reviews with premiere gives [5, 4].
    if (hit) add(3)
    if (bestReviews) add(5)
    if (firstTime) add(6)
    if (premiere) add(4)
    if (notSeason) add(15)
    if (status == "archive") add(14)
    if (prepayment) add(16)
    // Only an exact match adds an age tag, so null or any other string such as "21+" adds nothing.
    when (ageCategory) {
        "0+" -> add(8)
        "6+" -> add(9)
        "12+" -> add(10)
        "16+" -> add(11)
        "18+" -> add(12)
    }
}

/**
 * Only null gives an empty string; zero is still formatted into the new-price text, unlike the old
 * price and the discount.
 */
private fun Int?.newPrice(currency: String?) =
    this?.let { R.string.new_price.getString(App.context).format(it.formatPrice(currency)) } ?: ""

/**
 * Null, zero and negative prices all give "", so no old price is shown.
 */
private fun Int?.oldPrice(currency: String?) = this?.takeIf { it > 0 }?.formatPrice(currency) ?: ""

/**
 * A discount of 15 becomes "-15%", while 0, a negative value or null gives "".
 */
private fun Int?.sale() = this?.takeIf { it > 0 }?.let { "-$it%" } ?: ""

/**
 * The first image flagged main wins, and failing that the one with the lowest position; an empty
 * list gives "".
 */
private fun List<Image>.cover() = (firstOrNull { it.is_main } ?: minByOrNull { it.position })?.image ?: ""

fun FavoriteEvents.toCardData() = content_object.run {
    CardData(
        eventId = object_id,
        imageUrl = images.cover(),
        tagsList = cardTags(hit, best_reviews, first_time, premiere, not_season, status, prepayment, age_category),
        newPrice = filter_price.newPrice(price_currency),
        oldPrice = instead_price.oldPrice(price_currency),
        discount = discount.sale(),
        title = title,
        date = dates_txt,
        location = place_title.orEmpty(),
        contentType = CONTENT_TYPE_EVENTS,
        status = status,
        not_season = not_season,
        price_currency = price_currency
    )
}

fun FavoritePlaces.toCardData() = CardData(
    eventId = object_id,
    imageUrl = content_object.images.cover(),
    title = content_object.title,
    location = content_object.addresses.firstOrNull().orEmpty(),
    contentType = CONTENT_TYPE_PLACES
)

/**
 * Blank names are dropped before joining, so "Anna" and "" give "Anna", and two blank names give
 * "".
 */
fun FavoritePersons.toCardData() = CardData(
    eventId = object_id,
    imageUrl = content_object.photos.cover(),
    title = listOf(content_object.first_name, content_object.last_name).filter { it.isNotBlank() }.joinToString(" "),
    contentType = CONTENT_TYPE_PERSONS
)
