/*
 * A Parcelable navigation screen that hosts PhotoScreen for picking photos, carrying an optional
 * screen key, a selection mode and a bottom-sheet flag. DrawContent builds a PhotoScreenViewModel
 * through its Hilt factory from the current activity and then renders PhotoScreen. The three
 * constructor values go into a Parcel and come back out in one fixed order.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors.AppColors

class SelectPhoto(
    private val screenKey: String?,
    private val mode: SelectPhotoMode = SelectPhotoMode.Single(),
    private val mIsBottomSheet: Boolean
) : NoBottomNavigationScreen(mIsBottomSheet), Parcelable {

    override val screenName: String = "add_photo_screen"

    @Composable
    override fun DrawContent(colors: AppColors) {
        super.DrawContent(colors)

        val activity = LocalActivity.current
        // The factory receives the activity from LocalActivity, which is nullable.
        val model = getScreenModel<PhotoScreenViewModel, PhotoScreenViewModel.Factory> { photoFactory ->
            photoFactory.create(activity)
        }
        PhotoScreen(
            screenKey = screenKey,
            isBottomSheet = isBottomSheet,
            viewModel = model,
            colors = colors,
            mode = mode
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here (key, mode, then the flag as 1 or 0) must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenKey)
        parcel.writeParcelable(mode, flags)
        parcel.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    /**
     * With screenKey "abc" this gives "SelectPhoto_abc"; with a null key the inherited key is
     * used.
     */
    override val key: ScreenKey
        get() = if (screenKey != null) "SelectPhoto_$screenKey" else super.key

    companion object CREATOR : Parcelable.Creator<SelectPhoto> {
        override fun createFromParcel(parcel: Parcel): SelectPhoto {
            return SelectPhoto(
                parcel.readString(),
                parcel.readParcelable(SelectPhoto::class.java.classLoader)!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
