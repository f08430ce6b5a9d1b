/*
 * Builds the screen for writing new feedback or a comment, laid out in a ConstraintLayout as an
 * app bar, a title header, a scrolling list and a bottom block that fades in and holds the send
 * controls. The rating, comment text, selected photos, block-visibility flag and idempotency key
 * are held here and handed down, so NewFeedbackLazyContent and NewFeedbackAnimatedContent read and
 * change the same state objects. A one-shot navigation result clears the comment after a
 * successful send. A zero rating animates the list's chain weight, and the end of that animation
 * reveals the bottom block.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import com.brimerex.gbapp.models.data.Media
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.appBar.NewFeedbackAppBar
import com.brimerex.gbapp.ui.components.cell.feedback.title.FeedbackTitleBuilder
import com.brimerex.gbapp.ui.components.sort.rememberMutableArrayListOf
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.dpToPx
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.keyboardAsState
import com.brimerex.gbapp.util.extensions.keyboardPadding
import com.brimerex.gbapp.util.extensions.profile
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.sendFeedbackViewModel
import java.util.UUID

@Composable
fun NewFeedbackScreen(
    isBottomSheet: Boolean,
    settings: NewFeedbackSettings,
    colors: Colors.AppColors
) {
    val navigationExtension = rememberNavigationResultExtension()
    val scope = rememberCoroutineScope()
    val isKeyboardOpen by keyboardAsState()
    val viewModel: SendFeedbackViewModel = sendFeedbackViewModel()
    val orderKey = rememberIdempotencyKey()

    val navigator = LocalNavigator.currentOrThrow
    val sheetNavigator = LocalBottomSheetNavigator.current

    // Feedback types start from their own rating and comments start from null; rememberSaveable
    // keeps the value across configuration changes.
    val rating = rememberSaveable { mutableStateOf(settings.type.getRating()) }

    // True means the bottom block is shown (see AnimatedVisibility below). It starts false only
    // for a Feedback with rating 0. A Comment has a null rating, so null == 0 is false and the
    // block starts visible.
    val isBlockCollapsed: MutableState<Boolean> = rememberSaveable {
        mutableStateOf(
            value = (settings.type is FeedbackType.Feedback && (rating.value == 0)).not()
        )
    }

    val commentText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }

    // The bias is nonzero only while the rating is exactly 0, so a Comment (null rating) always
    // gets 0f.
    val fillScreenBlockHeightBias = if ((rating.value == 0)) 0.4629f else 0f

    // The listener runs on every finished animation, whatever its target. For example, moving the
    // rating from 0 to 4 slides the bias from 0.4629f to 0f over 600 ms, and the bottom block then
    // becomes visible.
    val animateBias = animateFloatAsState(
        targetValue = fillScreenBlockHeightBias,
        animationSpec = tween(durationMillis = 600),
        label = "AnimateBias",
        finishedListener = {
            isBlockCollapsed.value = true
        }
    )

    val selectedPhotosList = rememberMutableArrayListOf<Media>()
    val scrollExtra = dpToPx(24.dp)
    val textFieldRequester = remember { BringIntoViewRequester() }
    // This is rebuilt whenever the text value changes, so sending is enabled only for non-blank
    // text. Text of "  " leaves it false.
    val isButtonEnabled = remember(commentText.value) {
        mutableStateOf(
            commentText.value.text.isNotBlank()
        )
    }

    // The result is read under the same key that SendFeedback builds for this presentation mode,
    // so a sheet and a full-screen instance do not share results.
    val sendResult: State<SendCommentResult?> = navigationExtension.getOneShotResult(
        SendFeedback(mIsBottomSheet = isBottomSheet).key
    )

    val keyboardPadding = keyboardPadding()

    // Only a result with isSuccess true clears the text. A null or failed result keeps what the
    // user typed.
    LaunchedEffect(sendResult.value) {
        if (sendResult.value?.isSuccess == true) {
            commentText.value = TextFieldValue("")
        }
    }

    LaunchedEffect(animateBias.value) {
    }

    ConstraintLayout(
        modifier = Modifier
            .background(colors.bg_level_1)
            .fillMaxSizeSuitable(isBottomSheet)
            .let {
                // Only the full-screen form pads for the status bar. Navigation-bar padding
                // applies in both modes.
                if (!isBottomSheet) {
                    it.statusBarsPadding()
                } else {
                    it
                }
            }
            .navigationBarsPadding()
    ) {
        val (appBar, title, list, buttons) = createRefs()

        val appBarName = when (settings.type) {
            is FeedbackType.Feedback -> {
                stringResource(R.string.new_feedback)
            }

            is FeedbackType.Comment -> {
                stringResource(R.string.new_comment)
            }
        }

        NewFeedbackAppBar(
            modifier = Modifier
                .constrainAs(appBar) {

                }
                .background(colors.bg_level_2),
            title = appBarName,
            onUpClick = ResetCommentAndPop(isBottomSheet, navigator, sheetNavigator, commentText)
        )

        FeedbackTitleBuilder()
            .setModifier(
                Modifier.constrainAs(title) {
                    top.linkTo(appBar.bottom)
                }
            )
            .setTitle(settings.name)
            .setImage(settings.photo)
            .setBackground(colors.bg_level_2)
            .build()

        // The list fills the space between the title and its bottom anchor. It ends at the button
        // block only when that block is shown and the keyboard is closed. Otherwise it ends at the
        // parent bottom, with the keyboard padding as its margin while the keyboard is open.
        LazyColumn(
            modifier = Modifier.constrainAs(list) {
                top.linkTo(title.bottom)
                bottom.linkTo(
                    anchor = if (isBlockCollapsed.value && !isKeyboardOpen) buttons.top else parent.bottom,
                    margin = if (isKeyboardOpen) keyboardPadding.value else 0.dp
                )
                height = Dimension.fillToConstraints
                verticalChainWeight = animateBias.value
            }
        ) {
            // NewFeedbackLazyContent returns a builder that is applied to this LazyListScope to
            // add the list items.
            NewFeedbackLazyContent(
                settings = settings,
                ratingValue = rating,
                isBlockCollapsed = isBlockCollapsed,
                colors = colors,
                isBottomSheet = isBottomSheet,
                bringIntoViewRequester = textFieldRequester,
                commentText = commentText,
                scope = scope,
                scrollExtra = scrollExtra,
                selectedPhotosList = selectedPhotosList
            )(this)
        }

        // The fade is driven by isBlockCollapsed, which either the initial state or the bias
        // animation's finishedListener sets.
        AnimatedVisibility(
            visible = isBlockCollapsed.value,
            modifier = Modifier
                .navigationBarsPadding()
                .constrainAs(buttons, ConstrainToParentEdges),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            NewFeedbackAnimatedContent(
                colors = colors,
                isButtonEnabled = isButtonEnabled,
                viewModel = viewModel,
                settings = settings,
                commentTextState = commentText,
                ratingValueState = rating,
                selectedPhotosList = selectedPhotosList,
                idempotencyKeyState = orderKey,
                navigator = navigator,
                isBottomSheet = isBottomSheet
            )
        }
    }
}

/**
 * The UUID and nanoTime are taken on every recomposition. The derived state keeps only the values
 * from the composition in which remember last ran, so the key stays stable until the profile
 * changes. The format is "<profile id>@<nanoTime>.<uuid>", with nothing before the "@" when there
 * is no profile. The key uses plain remember, so it is created again when this leaves composition.
 */
@Composable
fun rememberIdempotencyKey(): State<String> {
    val uuid = UUID.randomUUID()
    val nanoTime = System.nanoTime()

    val profile = profile().profile.collectAsStateWithLifecycle()

    return remember(profile.value) {
        derivedStateOf {
            "${profile.value?.id ?: ""}@${nanoTime}.${uuid}"
        }
    }
}

/**
 * Returns the Feedback's own rating, and null for a Comment, which has no rating.
 */
private fun FeedbackType.getRating(): Int? {
    return when (this) {
        is FeedbackType.Feedback -> {
            this.rating
        }

        is FeedbackType.Comment -> {
            null
        }
    }
}
