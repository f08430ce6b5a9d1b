package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.test

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.TransparentStatusBarScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class Test: TransparentStatusBarScreen(), Parcelable {

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        TestScreen(colors)
    }
    override val screenName: Nothing? = null
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The screen has no state; only a marker value is written
        dest.writeInt(1)
    }

    class Creator: Parcelable.Creator<Test> {
        override fun createFromParcel(parcel: Parcel): Test {
            // Consumes the marker written by writeToParcel so reads match writes; its value is
            // ignored since Test holds no state.
            parcel.readInt()
            return Test()
        }
        override fun newArray(size: Int): Array<Test?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Test> = Creator()
    }
}
