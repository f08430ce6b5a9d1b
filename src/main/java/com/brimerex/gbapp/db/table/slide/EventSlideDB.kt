/*
 * Turns domain Slide variants into slide database rows. toCardData maps each Slide subtype to a
 * CardData. toSlideDB builds a SlideDB row keyed by that card's generated id and a content_type
 * string. toEmbeddedDB joins the row with the card's embedded form.
 */
package com.brimerex.gbapp.db.table.slide

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.brimerex.gbapp.db.table.cardData.toEmbeddedDB
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.Slide
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.util.extensions.toCardData

/**
 * Event slides pass their place title, or "" when it is null, along with "events.event".
 * Compilation slides pass "compilation". Carousel slides convert their eventSlide.
 */
fun Slide.toCardData(): CardData {
    return when (this){
       is Slide.Event -> this.event.toCardData(this.event.place_title ?: "", "events.event")
       is Slide.Place -> this.place.toCardData()
       is Slide.Compilation -> this.compilation.toCardData("compilation")
       is Slide.Person -> this.person.toCardData()
       is Slide.Url -> this.toCardData()
       is Slide.Carousel -> this.eventSlide.toCardData()
    }
}

/**
 * Position has no default and follows a defaulted parameter, so callers must pass it by name or
 * give both arguments. Only Url slides fill extraData, and they fill it with their url.
 */
fun Slide.toSlideDB(
    cardData: CardData = this.toCardData(),
    position: Int?
): SlideDB {
    return SlideDB(
        slideId = this.id,
        cardId = cardData.generateDbId(),
        content_type = when(this){
            is Slide.Place -> "place"
            is Slide.Event -> "event"
            is Slide.Compilation -> "compilation"
            is Slide.Person -> "person"
            is Slide.Url -> "url"
            is Slide.Carousel -> "carousel"
        },
        extraData = when(this){
            is Slide.Url -> url
            else -> null
        },
        position = position
    )
}

fun Slide.toEmbeddedDB(
    position: Int?
): SlideWithEmbedded {
    // The card is built once and used for both the row's cardId and the embedded card, so the two
    // always describe the same CardData.
    val cardData = this.toCardData()
    val slideDB = this.toSlideDB(cardData, position)

    return SlideWithEmbedded(
        slideDB = slideDB,
        card = cardData.toEmbeddedDB()
    )
}

/**
 * An event slide row of the older schema (its table is dropped by Migrations.migration10_11);
 * EventSlideWithEmbedded joins its images and sponsor.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class EventSlideDB(
    val id: Int = 0,
    val title: String = "",
    val slug: String? = null,
    val dates_txt: String = "",
    val discount: Int? = null,
    val filter_price: Int? = null,
    val instead_price: Int? = null,
    val place_title: String? = null,
    val creative_ad_id: String? = null,
    val sponsorId: Int = 0,
    val remote_id: String = ""
) : Parcelable
