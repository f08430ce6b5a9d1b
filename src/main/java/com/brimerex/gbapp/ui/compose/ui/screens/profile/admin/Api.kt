/*
 * Shows the admin API screen as a Voyager screen, passing its bottom-sheet flag to the
 * FullCustomizeScreen base and getting an AdminScreenViewModel through Hilt when drawn. It is
 * Parcelable and stores only that flag, so the screen can be rebuilt from a Parcel.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.FullCustomizeScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class Api (val mIsBottomSheet: Boolean) : FullCustomizeScreen(true, false, null, mIsBottomSheet), Parcelable {

    override val screenName: String = "admin_api_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        val provider = getScreenModel<AdminScreenViewModel>()
        ApiScreen(isBottomSheet = isBottomSheet, colors = colors, viewModel = provider)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as one int, 1 or 0, and createFromParcel reads any nonzero value as
        // true, so both sides must keep this single field in step.
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Api> {
        override fun createFromParcel(parcel: Parcel): Api {
            return Api(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Api?> {
            return arrayOfNulls(size)
        }
    }
}
