/*
 * Wraps the onboarding video UI as a parcelable navigation screen. DrawContent calls the base
 * DrawContent first and then renders VideoScreen with the bottom-sheet flag and colors. The only
 * saved state is that flag, which is written to a Parcel as a single int and rebuilt by CREATOR.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.video

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.TransparentStatusBarScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class Video(private val mIsBottomSheet: Boolean) : TransparentStatusBarScreen(mIsBottomSheet), Parcelable {

    override val screenName: String = "video_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        VideoScreen(
            isBottomSheet = isBottomSheet,
            colors = colors
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
