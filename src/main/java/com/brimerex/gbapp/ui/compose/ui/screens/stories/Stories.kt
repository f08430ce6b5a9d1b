/*
 * A Parcelable screen that draws StoriesScreen with a view model built for its story id, then
 * calls checkDropState with the tab it was opened from. Its three constructor values are written
 * to a Parcel and read back in the same order, so the screen can be rebuilt from a Parcel.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.stories

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.hilt.getScreenModel

import com.brimerex.gbapp.ui.compose.ui.screens.TransparentStatusBarScreen
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.checkDropState

internal class Stories(
    private val storyId: Int,
    private val mIsBottomSheet: Boolean,
    @Tab.Name val fromTab: Int,
) : TransparentStatusBarScreen(mIsBottomSheet), Parcelable {
    override val screenName: String
        get() = "stories_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        // The view model comes from its Hilt factory, created with this screen's storyId.
        StoriesScreen(
            isBottomSheet = isBottomSheet,
            viewModel = getScreenModel<StoriesScreenViewModel, StoriesScreenViewModel.Factory> { factory ->
                factory.create(storyId)
            },
            colors = colors,
            fromTab = fromTab
        )

        checkDropState(fromTab)
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel: storyId, then the
     * bottom-sheet flag as 1 or 0, then fromTab.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(storyId)
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
        dest.writeInt(fromTab)
    }

    companion object CREATOR : Parcelable.Creator<Stories> {
        override fun createFromParcel(parcel: Parcel): Stories {
            // Named arguments are still evaluated in source order, so the reads go storyId, flag,
            // fromTab, and any nonzero flag becomes true.
            return Stories(
                storyId = parcel.readInt(),
                mIsBottomSheet = parcel.readInt() != 0,
                fromTab = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Stories?> {
            return arrayOfNulls(size)
        }
    }
}
