/*
 * Describes a screen for one place, chosen by id, that can show as a bottom sheet and remembers
 * which tab opened it. When drawn, it runs the base drawing, gets a view model made by a factory
 * from the id, renders PlaceScreen with it, and then calls checkDropState for that tab. It is
 * saved to a parcel as three ints.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.checkDropState

class Place(
    private val id: Int,
    private val mIsBottomSheet: Boolean,
    @Tab.Name val fromTab: Int
): BottomNavigationScreen(mIsBottomSheet), Parcelable {
    /**
     * Adding the id makes the key differ per place, so id 7 gives the base key followed by 7.
     */
    override val key: String
        get() = super.key + id

    override val screenName: String
        get() = "place_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        val bottomSheet = this@Place.isBottomSheet

        val viewModel = getScreenModel<PlaceScreenViewModel, PlaceScreenViewModel.Factory> { factory ->
            factory.create(id)
        }

        PlaceScreen(
            isBottomSheet = bottomSheet,
            viewModel = viewModel,
            colors = colors,
            fromTab = fromTab,
        )

        checkDropState(fromTab)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The flag is stored as 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
        dest.writeInt(fromTab)
    }

    companion object CREATOR : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            // These reads must follow the write order of id, flag and tab, or the fields would be
            // swapped.
            return Place(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }
}
