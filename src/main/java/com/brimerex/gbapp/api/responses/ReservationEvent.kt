/*
 * Carries one event's data and flattens it to and from an Android Parcel so it can pass between
 * components. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order, so the two must change together. The CREATOR companion is
 * what the platform calls to rebuild instances and arrays.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.models.data.Date
import android.os.Parcel
import android.os.Parcelable

data class ReservationEvent(

    val id: Int = 0,
    val is_favorite: Int? = null,
    val event_categories: List<EventCategory> = emptyList(),
    val images: ArrayList<Image> = arrayListOf(),
    val dates: List<Date> = emptyList(),
    val url: String = "",
    val dates_txt: String? = null,
    val smartbilet_url: String? = null,
    val countdown_tickets: Int? = null,
    val sponsor: ActionSponsor = ActionSponsor(),
    val title: String = "",
    val description: String = "",
) : Parcelable {
    /**
     * Reads fields strictly in the order writeToParcel emits them. A nullable Int arrives as a
     * presence flag followed by its value, and each list arrives as a count followed by that many
     * elements.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let {
            mutableListOf<EventCategory>().apply {
                repeat(it) {
                    add(EventCategory.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let {
            arrayListOf<Image>().apply {
                repeat(it) {
                    add(Image.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let {
            mutableListOf<Date>().apply {
                repeat(it) {
                    add(Date.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        ActionSponsor.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        // A null is_favorite writes only 0, while a value of 5 writes 1 and then 5, which matches
        // the constructor's flag check.
        if (is_favorite == null) writeInt(0) else {
            writeInt(1)
            writeInt(is_favorite)
        }
        // The size comes before the elements so the constructor knows how many items to read back
        // with repeat.
        writeInt(event_categories.size)
        event_categories.forEach {
            it.writeToParcel(parcel, flags)
        }
        writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
        writeInt(dates.size)
        dates.forEach {
            it.writeToParcel(parcel, flags)
        }
        writeString(url)
        writeString(dates_txt)
        writeString(smartbilet_url)
        if (countdown_tickets == null) writeInt(0) else {
            writeInt(1)
            writeInt(countdown_tickets)
        }
        sponsor.writeToParcel(parcel, flags)
        writeString(title)
        writeString(description)
        // Yields Unit because the last expression of the with block becomes the function's result.
        Unit
    }

    override fun describeContents(): Int {
        // Zero means no special objects, such as file descriptors, are flattened.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationEvent> {
        override fun createFromParcel(parcel: Parcel): ReservationEvent {
            return ReservationEvent(parcel)
        }

        override fun newArray(size: Int): Array<ReservationEvent?> {
            return arrayOfNulls(size)
        }
    }
}
