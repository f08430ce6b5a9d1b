/*
 * Defines the slide row with a hand-written Parcelable. writeToParcel and Creator.createFromParcel
 * must use the same order: an int, two strings, a nullable string, then a presence flag and the
 * position. The companion holds the CREATOR that Android looks up and one default row per content
 * type.
 */
package com.brimerex.gbapp.db.table.slide

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlideDB(
    val slideId: Int = 0,
    val cardId: String = "",
    val content_type: String = "UNDEFINED",
    val extraData: String? = null,
    val position: Int? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(slideId)
        parcel.writeString(cardId)
        parcel.writeString(content_type)
        parcel.writeString(extraData)
        // A presence flag precedes the optional position
        position?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SlideDB> {
        /**
         * The values are read in the order writeToParcel wrote them. cardId and content_type use
         * !! because writeToParcel always writes them from non-null properties. For the position,
         * the flag is read first and the int is read only when the flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): SlideDB {
            return SlideDB(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SlideDB?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SlideDB> = Creator()

        /**
         * Each default has slideId 0 and a cardId generated from its type name with id 0.
         * content_type keeps its default "UNDEFINED".
         */
        val SlideCarouselDefault = SlideDB(0, "carousel".generateDbId(0))
        val SlidePersonDefault = SlideDB(0, "person".generateDbId(0))
        val SlideEventDefault = SlideDB(0, "event".generateDbId(0))
        val SlidePlaceDefault = SlideDB(0, "place".generateDbId(0))
        val SlideCompilationDefault = SlideDB(0, "compilation".generateDbId(0))
        val SlideUrlDefault = SlideDB(0, "url".generateDbId(0))
    }
}
