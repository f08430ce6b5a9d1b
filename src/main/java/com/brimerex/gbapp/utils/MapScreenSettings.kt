/*
 * Carries a list of map positions and a title through an Android Parcel using a hand-written
 * creator. writeToParcel writes the count, then each position, then the title. createFromParcel
 * must read them back in exactly that order, or the fields shift and decode as the wrong values.
 */
package com.brimerex.gbapp.utils

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import kotlinx.parcelize.parcelableCreator
import com.brimerex.gbapp.R
import kotlinx.parcelize.parcelableCreator
import com.brimerex.gbapp.ui.actions.Position
import kotlinx.parcelize.parcelableCreator
import com.brimerex.gbapp.utils.extensions.getString

import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

data class MapScreenSettings(
    val locations: ArrayList<Position>,
    val title: String = getString(R.string.map)
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MapScreenSettings> {
        override fun createFromParcel(parcel: Parcel): MapScreenSettings {
            val size = parcel.readInt()
            val locations = ArrayList<Position>(size)
            for (i in 0 until size) {
                // Each position is read with the Parcelize creator for Position, so Position's own
                // write and read formats must match.
                locations += parcelableCreator<Position>().createFromParcel(parcel)
            }
            return MapScreenSettings(
                locations,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<MapScreenSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(locations.size)
            locations.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(title)
        }
    }
}
