/*
 * Draws the publish bar of the new-feedback screen and must be called inside an AnimatedVisibility
 * block, because its slide animation follows that block's visible state. No caller-owned state is
 * read here except the enabled flag. The comment text, rating, selected photos and idempotency key
 * go, with the view model, settings, navigator and bottom-sheet flag, to SendFeedbackAction, which
 * the button is built with.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.Media
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.resource.colors.Colors

// Bottom panel with the "publish" button, sliding in and out vertically.
@Composable
internal fun AnimatedVisibilityScope.NewFeedbackAnimatedContent(
    colors: Colors.AppColors,
    isButtonEnabled: MutableState<Boolean>,
    viewModel: SendFeedbackViewModel,
    settings: NewFeedbackSettings,
    commentTextState: MutableState<TextFieldValue>,
    ratingValueState: MutableState<Int?>,
    selectedPhotosList: SnapshotStateList<Media>,
    idempotencyKeyState: State<String>,
    navigator: Navigator,
    isBottomSheet: Boolean
) {
    // The background comes before the padding, so the colour fills the 12dp and 16dp insets as
    // well. Both offsets equal the panel's full height, so it enters from fully below its resting
    // place and leaves the same way.
    Box(
        modifier = Modifier
            .background(colors.bg_level_2)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            .fillMaxWidth()
            .animateEnterExit(
                enter = slideInVertically(initialOffsetY = { fullHeight -> fullHeight }),
                exit = slideOutVertically(targetOffsetY = { fullHeight -> fullHeight })
            )
    ) {
        // The enabled flag is passed as a MutableState rather than a Boolean, so the caller can
        // switch the button on and off without rebuilding this bar. The state holders go to the
        // action un-read, so the action can take their values when it runs.
        ButtonPrimaryFillM()
            .setText(stringResource(R.string.publish))
            .setIsEnabled(isButtonEnabled)
            .build(
                // Sends the comment and opens SendFeedback, which shows the progress and returns the result.
                SendFeedbackAction(viewModel, settings, selectedPhotosList, navigator, isBottomSheet, commentTextState, ratingValueState, idempotencyKeyState)
            )
    }
}
