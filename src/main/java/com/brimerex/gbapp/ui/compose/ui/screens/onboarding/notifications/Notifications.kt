package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.notifications

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.MainStatusBarScreen
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.resource.colors.Colors

class Notifications(
    private val onboardingResult: OnboardingResult,
    private val mIsBottomSheet: Boolean
) : MainStatusBarScreen(mIsBottomSheet), Parcelable {

    companion object CREATOR : Parcelable.Creator<Notifications> {
        override fun createFromParcel(parcel: Parcel): Notifications {
            // OnboardingResult reads its own fields first because writeToParcel writes them before
            // the flag. Changing the order on either side shifts every later read.
            val onboardingResult = OnboardingResult.CREATOR.createFromParcel(parcel)
            val isBottomSheet = parcel.readInt() != 0
            return Notifications(onboardingResult, isBottomSheet)
        }

        override fun newArray(size: Int): Array<Notifications?> = arrayOfNulls(size)
    }
    override val screenName: String = "notifications_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        NotificationsScreen(
            isBottomSheet = isBottomSheet,
            onboardingResult = onboardingResult,
            colors = colors,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The order must mirror createFromParcel: the nested result first, then the
            // bottom-sheet flag as 1 or 0.
            onboardingResult.writeToParcel(dest, flags)
            writeInt(if (mIsBottomSheet) 1 else 0)
        }
    }
}
