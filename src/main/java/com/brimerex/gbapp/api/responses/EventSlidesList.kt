package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * A named ArrayList subclass, so a list of slides can be passed where a Parcelable is required. The
 * primary constructor holds nothing, so the Parceler writes and reads the slides themselves.
 */
@Parcelize
class EventSlidesList : ArrayList<EventSlide>(), Parcelable {
    companion object : Parceler<EventSlidesList> {
        override fun EventSlidesList.write(parcel: Parcel, flags: Int) = parcel.writeTypedList(this)
        override fun create(parcel: Parcel) = EventSlidesList().apply { parcel.readTypedList(this, parcelableCreator<EventSlide>()) }
    }
}
