/*
 * Pairs a NewEventsDB row with its required CardDataWithEmbedded for Moshi and Parcel transport.
 * The Parcel layout is the row's fields followed directly by the card's fields, with no presence
 * flag because card is non-null. Creator reads them back in that same order.
 */
package com.brimerex.gbapp.db.table.newEvents

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.db.table.cardData.CardDataWithEmbedded
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class NewEventsWithEmbedded(
    val newEventsDB: NewEventsDB,
    val card: CardDataWithEmbedded
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Order matters: createFromParcel reads the NewEventsDB fields first, so swapping
            // these two writes would misread both objects.
            newEventsDB.writeToParcel(this, flags)
            card.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<NewEventsWithEmbedded> {
        override fun createFromParcel(parcel: Parcel): NewEventsWithEmbedded {
            return NewEventsWithEmbedded(
                newEventsDB = NewEventsDB.CREATOR.createFromParcel(parcel),
                card = parcelableCreator<CardDataWithEmbedded>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NewEventsWithEmbedded?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewEventsWithEmbedded> = Creator()
        val default = NewEventsWithEmbedded(
            newEventsDB = NewEventsDB.default,
            card = CardDataWithEmbedded.default
        )
    }
}
