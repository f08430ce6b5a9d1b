/*
 * Shows a City on a bottom sheet; the true passed to BottomNavigationScreen fixes that mode. On
 * drawing, it gets a LocationChangedViewModel through Voyager's Hilt support and hands it, with
 * the city, to LocationChangedScreen. Only the city goes into the parcel, because the bottom-sheet
 * flag is always true.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.geo

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.hilt.getScreenModel

import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class LocationChanged(
    val city: City
) : BottomNavigationScreen(true), Parcelable {
    override val screenName: String
        get() = "location_changed_bottom_sheet"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        // Voyager's getScreenModel gives the screen model tied to this screen, so later
        // recompositions reuse the same instance and do not create a new one.
        val screenModel = getScreenModel<LocationChangedViewModel>()

        LocationChangedScreen(city, screenModel, colors)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(city, flags)
    }

    companion object CREATOR : Parcelable.Creator<LocationChanged> {
        override fun createFromParcel(parcel: Parcel): LocationChanged {
            return LocationChanged(
                parcel.readParcelable(LocationChanged::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<LocationChanged?> {
            return arrayOfNulls(size)
        }
    }
}
