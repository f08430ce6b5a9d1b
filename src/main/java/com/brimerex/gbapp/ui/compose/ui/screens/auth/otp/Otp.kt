package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.OtpResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only constructor properties are written to the parcel; mIsBottomSheet also goes to the
 * superclass.
 */
@Parcelize
class Otp constructor(private val onboardingResult: OnboardingResult = OnboardingResult(),
                      private val data: OtpResult = OtpResult(),
                      private val mIsBottomSheet: Boolean
) : NoBottomNavigationScreen(mIsBottomSheet), Parcelable {
    /**
     * Not in the constructor, so it is skipped on parceling and its initializer reassigns it after
     * restore.
     */
    @IgnoredOnParcel
    override val screenName: String = "otp_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        // Base content is drawn before the OTP screen.
        super.DrawContent(colors)
        OtpScreen(this.isBottomSheet, onboardingResult, data, colors)
    }

}
