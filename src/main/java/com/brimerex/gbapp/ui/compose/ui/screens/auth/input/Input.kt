package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only constructor properties are parcelled; screenName is rebuilt from type after restore.
 */
@Parcelize
class Input(
    private val onboardingResult: OnboardingResult,
    @Type.ScreenType private val type: Int,
    private val mIsBottomSheet: Boolean
) : NoBottomNavigationScreen(mIsBottomSheet), Parcelable {

    // Screen type 1 is the email input
    @IgnoredOnParcel
    private val screenName: String = if (type == 1) {
        "email_input_screen"
    } else {
        "phone_number_input_screen"
    }

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        InputScreen(
            isBottomSheet = isBottomSheet(),
            onboardingResult = onboardingResult,
            type = type,
            colors = colors
        )
    }

    /**
     * Only type 1 reports the email screen name; every other type reports the phone screen.
     */
    override fun getScreenName(): String = screenName
}
