/*
 * Defines a favorites screen that draws the shared bottom-navigation content and then the
 * favorites UI from a Hilt-provided FavoritesViewModel. It can be stored in a Parcel, where only
 * the bottom-sheet flag is saved and then restored.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.favorites

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.hilt.getScreenModel

import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class Favorite(private val mIsBottomSheet: Boolean) : BottomNavigationScreen(mIsBottomSheet), Parcelable {

    override val screenName: String = "favorites_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        // The base content is drawn before the favorites UI.
        super.DrawContent(colors)
        FavoriteScreenDefaultState(
            isBottomSheet = isBottomSheet,
            viewModel = getScreenModel<FavoritesViewModel>(),
            colors = colors
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as a single int so createFromParcel can read it back.
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Favorite> {
        override fun createFromParcel(parcel: Parcel): Favorite {
            // Any nonzero int means true, matching the 1 written by writeToParcel.
            return Favorite(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Favorite?> = arrayOfNulls(size)
    }
}
