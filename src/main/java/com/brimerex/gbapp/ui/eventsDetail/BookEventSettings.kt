/*
 * Moves an origin string and a loaded action detail together through a Parcel. writeToParcel
 * writes from first and then hands the same Parcel to the detail's own writer. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so both sides must
 * change together.
 */
package com.brimerex.gbapp.ui.eventsDetail

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.api.responses.ActionDetailResponse

data class BookEventSettings(
        val from: String,
        val actionDetail: ActionDetailResponse
): Parcelable {

        /**
         * from is a non-null String, so the string read here is the one that was written and the
         * !! holds.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                ActionDetailResponse.CREATOR.createFromParcel(parcel))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(from)
                actionDetail.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<BookEventSettings> {
                        override fun createFromParcel(parcel: Parcel): BookEventSettings {
                                return BookEventSettings(parcel)
                        }

                        override fun newArray(size: Int): Array<BookEventSettings?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
