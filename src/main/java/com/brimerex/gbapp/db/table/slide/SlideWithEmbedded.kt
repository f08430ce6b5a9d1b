/*
 * Pairs a slide row with an optional embedded card and parcels the two by hand. The SlideDB writes
 * its own fields first, then comes a 0/1 flag, then the card's fields if there is a card. Creator
 * reads them back in that same order. default joins the carousel default row with the events
 * default card.
 */
package com.brimerex.gbapp.db.table.slide

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.db.table.cardData.CardDataWithEmbedded
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class SlideWithEmbedded(
    val slideDB: SlideDB,

    val card: CardDataWithEmbedded?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        slideDB.writeToParcel(parcel, flags)
        // The flag tells createFromParcel whether card fields follow, so a null card takes up only
        // one int.
        if (card == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            card.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SlideWithEmbedded> {
        override fun createFromParcel(parcel: Parcel): SlideWithEmbedded {
            // SlideDB.CREATOR reads exactly the fields SlideDB wrote, which leaves the parcel at
            // the card flag. parcelableCreator gets the CardDataWithEmbedded creator from
            // kotlinx.parcelize.
            return SlideWithEmbedded(
                SlideDB.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<CardDataWithEmbedded>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<SlideWithEmbedded?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SlideWithEmbedded> = Creator()

        val default = SlideWithEmbedded(
            SlideDB.SlideCarouselDefault,
            CardDataWithEmbedded.eventsDefault,
        )
    }
}
