/*
 * Defines a parcelable screen without bottom navigation that shows feedback for one collection,
 * either full screen or as a bottom sheet. It builds its view model through a factory from the
 * settings.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import android.os.Parcelable

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.hilt.getScreenModel

import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class Feedback(
    private val settings: FeedbackSettings,
    private val mIsBottomSheet: Boolean
) : NoBottomNavigationScreen(mIsBottomSheet), Parcelable {

    /**
     * The name is kept out of the parcel because construction sets it to the same fixed value, so
     * restoring the screen needs no saved copy.
     */
    @IgnoredOnParcel
    override val screenName: String = "feedback_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        // The base content is drawn before the feedback content.
        super.DrawContent(colors)

        // The collection id and content type model come from the settings, with a fixed ordering
        // key.
        FeedbackScreen(
            isBottomSheet = isBottomSheet,
            settings = settings,
            viewModel = getScreenModel<FeedbackViewModel, FeedbackViewModel.Factory> { factory ->
                factory.create(
                    collectionId = settings.id,
                    ordering = "-created_at",
                    contentTypeModel = settings.contentTypeModel
                )
            },
            colors = colors
        )

    }
}
