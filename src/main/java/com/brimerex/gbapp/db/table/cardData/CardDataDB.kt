/*
 * Converts card data between the app model CardData and the stored CardDataDB, which Moshi can
 * serialise to JSON and Android can pass in a Parcel. toDB builds a row whose id joins the content
 * type and event id with an underscore. toEmbeddedDB bundles that row with tag rows and the
 * sponsor. toData reverses this and recovers the event id by splitting the stored id. Parcel
 * writing and reading share one fixed field order, so both must change together.
 */
package com.brimerex.gbapp.db.table.cardData

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.constants.ContentType
import com.squareup.moshi.JsonClass
import com.brimerex.gbapp.db.table.sponsor.toDB
import com.brimerex.gbapp.db.table.sponsor.toData
import com.brimerex.gbapp.models.data.CardData

/**
 * Moshi generates the JSON adapter; every field except contentType has a default, so callers may
 * omit all others.
 */
@JsonClass(generateAdapter = true)
data class CardDataDB(
    val id: String = "",
    val imageUrl: String = "",
    val newPrice: String = "",
    val oldPrice: String = "",
    val discount: String = "",
    val isFavoriteAvailable: Boolean = true,
    val isAds: Boolean = false,
    val title: String = "",
    val description: String? = null,
    val date: String = "",
    val location: String = "",
    val time: String = "",
    val upperTitle: String = "",
    val sponsorId: Int? = null,
    @ContentType
    val contentType: String,
    val status: String = "UNDEFINED",
    val not_season: Boolean = false,
    val price_currency: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardDataDB> = Creator()

        /**
         * These presets differ only in contentType, with every other field at its default value.
         */
        val default: CardDataDB = CardDataDB(
            contentType = ""
        )

        val eventsDefault: CardDataDB = CardDataDB(
            contentType = "events.event"
        )

        val placesDefault: CardDataDB = CardDataDB(
            contentType = "events.place"
        )

        val personsDefault: CardDataDB = CardDataDB(
            contentType = "specializations.person"
        )

    }

    /**
     * Creator reads fields in exactly the order writeToParcel writes them; the !! on strings holds
     * because writeToParcel writes those non-null properties, while description and price_currency
     * may be null.
     */
    class Creator : Parcelable.Creator<CardDataDB> {
        override fun createFromParcel(parcel: Parcel): CardDataDB {
            return CardDataDB(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // presence flag, then the value when present
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CardDataDB?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(newPrice)
        parcel.writeString(oldPrice)
        parcel.writeString(discount)
        // Booleans travel as ints, 1 for true and 0 for false, and are read back as true for any
        // nonzero value.
        parcel.writeInt(if (isFavoriteAvailable) 1 else 0)
        parcel.writeInt(if (isAds) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(date)
        parcel.writeString(location)
        parcel.writeString(time)
        parcel.writeString(upperTitle)
        // A presence int comes first so null survives the round trip: null writes only 0, while 7
        // writes 1 then 7, and Creator reads the flag before deciding whether to read the value.
        if (sponsorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sponsorId!!)
        }
        parcel.writeString(contentType)
        parcel.writeString(status)
        parcel.writeInt(if (not_season) 1 else 0)
        parcel.writeString(price_currency)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/**
 * Combines the row from toDB, each tag int converted with toDb, and the sponsor, which is
 * converted only when present.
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
 * The id is the receiver and the event id joined by an underscore, so "events.event" with 42 gives
 * "events.event_42".
 */
fun String.generateDbId(eventId: Int): String {
    return "${this}_${eventId}"
}

// The same id, for callers that pass the type as the first argument.
@JvmName("generateDbIdOf")
fun generateDbId(type: String, eventId: Int): String = type.generateDbId(eventId)

/**
 * Uses the card's own content type and eventId, giving the same id that toDB stores.
 */
fun CardData.generateDbId(): String {
    return contentType.generateDbId(eventId)
}

@JvmName("generateDbIdOfCard")
fun generateDbId(card: CardData): String = card.generateDbId()

// The event id is the part after the "_" in ids built by generateDbId
val CardDataDB.eventId: Int
    get() = id.split("_")
        .getOrNull(1)
        ?.toIntOrNull() ?: 0

/**
 * The row keeps only the sponsor's id, while the full sponsor travels separately through
 * toEmbeddedDB.
 */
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
    not_season = not_season,
    price_currency = price_currency
)

/**
 * Reverses toEmbeddedDB. eventId is parsed from cardData.id, so "events.event_42" yields 42, and
 * an id without a numeric part after the underscore yields 0. Tags become a new ArrayList of their
 * values.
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
