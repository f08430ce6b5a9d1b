/*
 * Profile screen that can be shown as a tab or as a bottom sheet. It draws the base content,
 * obtains a ProfileScreenViewModel through Voyager's Hilt support, and renders
 * ProfileScreenDefaultState with the base class's isBottomSheet. Its only stored state, the
 * bottom-sheet flag, goes into a Parcel as an int and comes back through CREATOR.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.hilt.getScreenModel

import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class Profile(private val mIsBottomSheet: Boolean) :
  BottomNavigationScreen(mIsBottomSheet), Parcelable {

  override val screenName: String = "profile_screen"

  @Composable
  override fun DrawContent(colors: Colors.AppColors) {
    super.DrawContent(colors)

    val viewModel = getScreenModel<ProfileScreenViewModel>()

    ProfileScreenDefaultState(isBottomSheet, viewModel, colors)
  }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = Creator()
    }

    class Creator : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            // Any nonzero int reads back as true, so the 1 written for true restores true and 0
            // restores false.
            return Profile(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
