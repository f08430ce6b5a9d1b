/*
 * Holds one page of favorite events, with a total count and next and previous page strings,
 * exposed through IPaging. writeToParcel and the Parcel constructor must stay in step: both handle
 * count, next, previous, the list size and then each element, in that order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

class GetFavoritesEventsResponse (
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<FavoriteEvents> = listOf()
) : Parcelable, IPaging<FavoriteEvents> {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<FavoriteEvents>().apply {
            // For a list of 2, the reader gets 2 here and runs the loop for 1 and 2. A value of 0
            // gives an empty range, so the list stays empty.
            val listSize = parcel.readInt()

            (1..listSize).forEach {
                val favoriteEvents = FavoriteEvents.CREATOR.createFromParcel(parcel)
                this.add(
                    favoriteEvents
                )
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(next)
        parcel.writeString(previous)
        parcel.writeInt(results.size)
        results.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetFavoritesEventsResponse> {
        override fun createFromParcel(parcel: Parcel): GetFavoritesEventsResponse {
            return GetFavoritesEventsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetFavoritesEventsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
