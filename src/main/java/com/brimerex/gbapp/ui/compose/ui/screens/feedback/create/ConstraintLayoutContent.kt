/*
 * Builds the children of a hand-driven ConstraintLayout for the new feedback or comment screen,
 * reaching library-internal members through the file-level suppression. Each pass marks the
 * tracker, resets the scope and makes four references for the app bar, the title block, the lazy
 * list between block and bottom section, and the button section. After the composition, a side
 * effect snapshots the declared constraints for the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.appBar.NewFeedbackAppBar
import com.brimerex.gbapp.ui.components.cell.feedback.title.FeedbackTitleBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * The first six parameters are shared layout state (tracker, source, scope, channel, start and end
 * sets); the rest is screen state handed on to the child composables.
 */
@Composable
internal fun ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    constraintScope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,

    settings: NewFeedbackSettings,
    colors: Colors.AppColors,
    commentText: MutableState<TextFieldValue>,
    isBottomSheet: Boolean,
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator,

    isBlockCollapsed: MutableState<Boolean>,
    isKeyboardOpen: State<Boolean>,
    biasVerticalChainWeight: State<Float>,
    bottomPadding: MutableState<Dp>,

    ratingValue: MutableState<Int>,
    bringIntoViewRequester: BringIntoViewRequester,
    coroutineScope: CoroutineScope,
    scrollExtra: Float,
    selectedPhotosList: SnapshotStateList<Any>,

    isButtonEnabled: MutableState<Boolean>,
    viewModel: SendFeedbackViewModel,
    idempotencyKey: State<String>
) {
    // Writing the tracker here records a state write on each composition of this content, so any
    // reader of that state sees every recomposition.
    contentTracker.value = Unit
    // Only an Unknown source is changed to Content; a source that is already set is left as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Resets the scope before this pass creates its references and constraints again.
    constraintScope.reset()


    with(constraintScope) {
        val (appBar, blocks, content, bottomSection) = createRefs()

        // The when has no else branch, so every FeedbackType subtype must be matched here:
        // Feedback gets the new feedback title, Comment the new comment title.
        val headerTitle = when (settings.type) {
            is FeedbackType.Feedback -> stringResource(R.string.new_feedback)
            is FeedbackType.Comment -> stringResource(R.string.new_comment)
        }

        NewFeedbackAppBar(
            modifier = Modifier.constrainAs(appBar, ParentEdgeConstraints)
                .background(colors.bg_level_2),
            title = headerTitle,
            onBackClick = ResetCommentAndPop(
                isBottomSheet,
                navigator,
                bottomSheetNavigator,
                commentText
            )
        )

        // The title block shows the settings' name and photo and sits under the app bar.
        FeedbackTitleBuilder()
            .setModifier(
                modifier = Modifier.constrainAs(blocks, BelowAppBarConstraints(appBar))
            )
            .setTitle(settings.name)
            .setImage(settings.photo)
            .setBackground(colors.bg_level_2)
            .build()

        // The list is constrained between the title block and the bottom section; the collapse,
        // keyboard, weight and padding states are handed to its constraint lambda.
        LazyColumn(
            modifier = Modifier.constrainAs(
                content,
                ChainConstraints(
                    blocks,
                    bottomSection,
                    isBlockCollapsed,
                    isKeyboardOpen,
                    biasVerticalChainWeight,
                    bottomPadding
                )
            ),
            content = LazyContentBuilder(
                settings = settings,
                ratingValue = ratingValue,
                isBlockCollapsed = isBlockCollapsed,
                colors = colors,
                isBottomSheet = isBottomSheet,
                bringIntoViewRequester = bringIntoViewRequester,
                commentText = commentText,
                coroutineScope = coroutineScope,
                scrollExtra = scrollExtra,
                selectedPhotosList = selectedPhotosList
            )
        )

        // Bottom section with button
        AnimatedVisibility(
            visible = isBlockCollapsed.value,
            modifier = Modifier
                .navigationBarsPadding()
                .constrainAs(bottomSection, BottomInsetConstraints),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // This body is shown only while isBlockCollapsed is true and fades in and out; the key
            // is read as a plain String, so it gets the value current at this composition.
            ContentBody(
                colors = colors,
                isButtonEnabled = isButtonEnabled,
                viewModel = viewModel,
                settings = settings,
                commentText = commentText,
                ratingValue = ratingValue,
                selectedPhotosList = selectedPhotosList,
                idempotencyKey = idempotencyKey.value,
                navigator = navigator,
                isBottomSheet = isBottomSheet
            )
        }
    }

    // SideEffect runs after each successful composition, so the captured constraints are the ones
    // this pass just declared.
    SideEffect(
        ConstraintSetCapture(
            constraintScope = constraintScope,
            start = start,
            end = end,
            channel = channel
        )
    )
}
