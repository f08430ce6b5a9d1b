/*
 * Wraps the feedback form in a parcelable screen without bottom navigation, built from a settings
 * object and a bottom-sheet flag, and draws NewFeedbackScreen after the base content.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class NewFeedback(private val settings: NewFeedbackSettings, private val mIsBottomSheet: Boolean): NoBottomNavigationScreen(mIsBottomSheet), Parcelable {

    /**
     * Not written to the parcel, so the constant is assigned again whenever the screen is
     * recreated.
     */
    @IgnoredOnParcel
    override val screenName: String = "new_feedback_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        // The base drawing runs first, so its output comes before the form.
        super.DrawContent(colors)
        NewFeedbackScreen(isBottomSheet, settings, colors)
    }
}
