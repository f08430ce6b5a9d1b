/*
 * Maps event, place and compilation models to CardData for the card composables. Event and
 * EventFull share eventTags and the three price helpers, so their badge codes and price text come
 * out alike. EventSlide gets prices but an empty tag list. Places and compilations carry neither
 * tags nor prices.
 */
package com.brimerex.gbapp.ui.components.cards

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.Compilation
import com.brimerex.gbapp.models.data.Event
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.models.data.EventSlide
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.util.extensions.formatPrice

// Cards for events, places and compilations; tags and prices follow LatestRandomCompilation.toCardData.

private fun eventTags(hit: Boolean, bestReviews: Boolean, firstTime: Boolean, premiere: Boolean,
                      notSeason: Boolean, status: String, prepayment: Boolean) = arrayListOf<Int>().apply {
    // Codes are added in this fixed order, so hit together with premiere gives [3, 4]. Status
    // "archive" adds 14 whatever the other flags are.
    if (hit) add(3)
    if (bestReviews) add(5)
    if (firstTime) add(6)
    if (premiere) add(4)
    if (notSeason) add(15)
    if (status == "archive") add(14)
    if (prepayment) add(16)
}

/**
 * A null price gives an empty string. Any other price, 0 included, is formatted and inserted into
 * the new_price string resource.
 */
private fun newPrice(price: Int?, currency: String?) =
    price?.let { R.string.new_price.getString(App.context).format(it.formatPrice(currency)) } ?: ""

/**
 * Only a positive old price is shown; null, 0 or a negative value gives an empty string.
 */
private fun oldPrice(price: Int?, currency: String?) = price?.takeIf { it > 0 }?.formatPrice(currency) ?: ""

/**
 * A discount of 20 becomes "-20%"; null or a non-positive value gives an empty string.
 */
private fun sale(discount: Int?) = discount?.takeIf { it > 0 }?.let { "-$it%" } ?: ""

/**
 * location is the caller's placeTitle, and contentType defaults to events.event.
 */
fun Event.toCardData(placeTitle: String, contentType: String = "events.event") = CardData(
    id, image.image, eventTags(hit, best_reviews, first_time, premiere, not_season, status, prepayment),
    newPrice(filter_price, price_currency), oldPrice(instead_price, price_currency), sale(discount),
    title = title, description = short_description, date = dates_txt, location = placeTitle,
    contentType = contentType, status = status, not_season = not_season, price_currency = price_currency
)

/**
 * Uses the first image's URL, or an empty one when images is empty. A null place_title gives an
 * empty location.
 */
fun EventFull.toCardData() = CardData(
    id, images.firstOrNull()?.image ?: "",
    eventTags(hit, best_reviews, first_time, premiere, not_season, status, prepayment),
    newPrice(filter_price, price_currency), oldPrice(instead_price, price_currency), sale(discount),
    title = title, description = short_description, date = dates_txt, location = place_title ?: "",
    sponsor = sponsor, contentType = "events.event", status = status, not_season = not_season,
    price_currency = price_currency
)

fun EventSlide.toCardData() = CardData(
    id, images.firstOrNull()?.image ?: "", arrayListOf(),
    newPrice(filter_price, price_currency), oldPrice(instead_price, price_currency), sale(discount),
    title = title, date = dates_txt, location = place_title ?: "", sponsor = sponsor,
    contentType = "events.event", status = status, not_season = not_season, price_currency = price_currency
)

/**
 * The first address becomes the location, or an empty string when there is none.
 */
fun PlaceIdResponse.toCardData() = CardData(
    eventId = id, imageUrl = images.firstOrNull()?.image ?: "", title = title,
    description = short_description, location = addresses.firstOrNull() ?: "",
    contentType = "events.place", status = status
)

/**
 * Prefers the first image marked is_main, then the first image, then an empty URL.
 */
fun Compilation.toCardData(contentType: String) = CardData(
    eventId = id, imageUrl = (images.firstOrNull { it.is_main } ?: images.firstOrNull())?.image ?: "",
    title = title, contentType = contentType
)
