package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.MainStatusBarScreen
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.resource.colors.Colors

/**
 * isNeedUpButton defaults to true only when the screen is built directly. A restored instance
 * takes whatever value was written to the parcel.
 */
class Social(
    private val onboardingResult: OnboardingResult,
    private val isNeedUpButton: Boolean = true,
    private val mIsBottomSheet: Boolean
) : MainStatusBarScreen(mIsBottomSheet), Parcelable {

    override val screenName: String = "auth_type_screen"


    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        SocialScreen(
            isBottomSheet = this.isBottomSheet,
            onboardingResult = this.onboardingResult,
            isNeedUpButton = this.isNeedUpButton,

            viewModel = getScreenModel<SocialScreenViewModel>(),
            colors = colors,
        )
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * The layout is the nested OnboardingResult, then isNeedUpButton, then mIsBottomSheet, with
     * each flag stored as 1 or 0. createFromParcel reads the two ints by position, so swapping
     * them would quietly exchange the flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            onboardingResult.writeToParcel(dest, flags)
            writeInt(if (isNeedUpButton) 1 else 0)
            writeInt(if (mIsBottomSheet) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Social> {
        override fun createFromParcel(parcel: Parcel): Social {
            val onboardingResult = OnboardingResult.CREATOR.createFromParcel(parcel)
            val isNeedUpButton = parcel.readInt() != 0
            val isBottomSheet = parcel.readInt() != 0
            return Social(onboardingResult, isNeedUpButton, isBottomSheet)
        }

        override fun newArray(size: Int): Array<Social?> = arrayOfNulls(size)
    }
}
