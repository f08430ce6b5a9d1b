/*
 * Pairs a PopularDB row with the card row that Room joins by matching card_id to the card's id,
 * and carries the pair through Parcel and Moshi. The writer and the hand-written CREATOR must stay
 * in step: popularDB goes first, then an int flag, then the card only when the flag is nonzero.
 * The three shared defaults each combine the matching PopularDB and CardDataWithEmbedded presets.
 */
package com.brimerex.gbapp.db.table.popular

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import com.brimerex.gbapp.db.table.cardData.CardDataDB
import com.brimerex.gbapp.db.table.cardData.CardDataWithEmbedded
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PopularWithEmbedded(
        @Embedded
        val popularDB: PopularDB,
        @Relation(parentColumn = "card_id", entityColumn = "id", entity = CardDataDB::class)
        val card: CardDataWithEmbedded?
): Parcelable{

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<PopularWithEmbedded> {
                        override fun createFromParcel(parcel: Parcel) = PopularWithEmbedded(
                                parcelableCreator<PopularDB>().createFromParcel(parcel),
                                if (parcel.readInt() == 0) null else parcelableCreator<CardDataWithEmbedded>().createFromParcel(parcel)
                        )
                        override fun newArray(size: Int): Array<PopularWithEmbedded?> = arrayOfNulls(size)
                }

                val eventsDefault = PopularWithEmbedded(PopularDB.EventsDefault, CardDataWithEmbedded.eventsDefault)
                val placesDefault = PopularWithEmbedded(PopularDB.PlacesDefault, CardDataWithEmbedded.placesDefault)
                val personsDefault = PopularWithEmbedded(PopularDB.PersonsDefault, CardDataWithEmbedded.personsDefault)

        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                popularDB.writeToParcel(parcel, flags)
                if (card != null) {
                        writeInt(1)
                        card.writeToParcel(parcel, flags)
                } else {
                        writeInt(0)
                }
        }
}
