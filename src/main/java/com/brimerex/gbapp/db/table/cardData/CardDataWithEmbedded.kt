/*
 * Holds one card as its row, its tag rows and an optional sponsor, in a form that can be passed
 * through a Parcel and read or written as JSON by Moshi.
 */
package com.brimerex.gbapp.db.table.cardData

import android.os.Parcelable
import com.brimerex.gbapp.db.table.sponsor.SponsorDB
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Карточка целиком: данные + список тегов + спонсор.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CardDataWithEmbedded(
    val cardData: CardDataDB,
    val tagsList: List<TagDB>,
    val sponsor: SponsorDB?
) : Parcelable {

    /**
     * Each preset pairs the matching CardDataDB preset with an empty tag list and a null sponsor.
     */
    companion object {
        val default = CardDataWithEmbedded(
            CardDataDB.default,
            emptyList(),
            null
        )

        val eventsDefault = CardDataWithEmbedded(
            CardDataDB.eventsDefault,
            emptyList(),
            null
        )

        val placesDefault = CardDataWithEmbedded(
            CardDataDB.placesDefault,
            emptyList(),
            null
        )

        val personsDefault = CardDataWithEmbedded(
            CardDataDB.personsDefault,
            emptyList(),
            null
        )
    }
}
