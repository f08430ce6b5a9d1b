/*
 * Defines a parcelable full screen without bottom navigation that draws the send-feedback UI from
 * the data it holds, so the data survives saving and restoring the screen.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import android.os.Parcelable

import androidx.compose.runtime.Composable

import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class SendFeedback(
    private val data: SendFeedbackData = SendFeedbackData(),
    private val mIsBottomSheet: Boolean
) : NoBottomNavigationScreen(mIsBottomSheet, true), Parcelable {

    /**
     * Left out of the parcel because it is a constant set on every construction.
     */
    @IgnoredOnParcel
    override val screenName: String = "send_feedback_result_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        // The parent draws first; the feedback screen then gets the superclass's isBottomSheet
        // flag.
        super.DrawContent(colors)
        SendFeedbackScreen(isBottomSheet, data, colors)
    }
}
