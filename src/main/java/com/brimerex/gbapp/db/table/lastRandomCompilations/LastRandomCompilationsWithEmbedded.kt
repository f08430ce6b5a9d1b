/*
 * Wraps a LastRandomCompilationsDB row with an optional CardDataWithEmbedded and carries the pair
 * across Android Parcels and through Moshi. writeToParcel and Creator.createFromParcel must agree
 * on one layout: the row's own fields first, then an int presence flag, and then the card's fields
 * only when that flag is 1.
 */
package com.brimerex.gbapp.db.table.lastRandomCompilations

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.db.table.cardData.CardDataWithEmbedded
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LastRandomCompilationsWithEmbedded(
    val lastRandomCompilationsDB: LastRandomCompilationsDB,
    val card: CardDataWithEmbedded?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            lastRandomCompilationsDB.writeToParcel(this, flags)
            // A 1 flag comes before the card, and a lone 0 stands for a null card.
            // createFromParcel reads this flag right after the row, so the row must be written
            // first.
            card?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<LastRandomCompilationsWithEmbedded> {
        override fun createFromParcel(parcel: Parcel): LastRandomCompilationsWithEmbedded {
            return LastRandomCompilationsWithEmbedded(
                lastRandomCompilationsDB = parcelableCreator<LastRandomCompilationsDB>().createFromParcel(parcel),
                card = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<CardDataWithEmbedded>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<LastRandomCompilationsWithEmbedded?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastRandomCompilationsWithEmbedded> = Creator()
        /**
         * Pairs the row's default with a non-null default card, so default.card is not null.
         */
        val default = LastRandomCompilationsWithEmbedded(
            lastRandomCompilationsDB = LastRandomCompilationsDB.default,
            card = CardDataWithEmbedded.default
        )
    }
}
