/*
 * Submits a feedback comment through the send-feedback view model and shows progress,
 * failure-with-retry or success content, depending on the view model's send state. When the state
 * turns to Captcha, the screen opens the captcha screen and resets the state to Start. The
 * captcha's one-shot result either closes this screen or resends the same request with the
 * returned token. On back press, a finished send (Success or Fail) is handed to onTryLaterPressed,
 * which pops back to the originating screen type with a SendCommentResult; any other state just
 * pops.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.models.data.CreateCommentResponse
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.Captcha
import com.brimerex.gbapp.ui.compose.ui.screens.event.Event
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.view.Feedback
import com.brimerex.gbapp.ui.compose.ui.screens.person.Person
import com.brimerex.gbapp.ui.compose.ui.screens.place.Place
import com.brimerex.gbapp.ui.compose.ui.web.Result
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.sendFeedbackViewModel
import com.brimerex.gbapp.util.extensions.showCaptchaScreen
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension

@Composable
fun SendFeedbackScreen(
    isBottomSheet: Boolean,
    data: SendFeedbackData,
    colors: Colors.AppColors
) {
    // Built lazily on first read, and the same Lazy instance is passed to the retry and success
    // contents, so all of them share one request object. The token starts as null and is only
    // filled in by copy when a captcha succeeds.
    val sendRequestDataLazy = lazy {
        SendCommentMinData(
            content_type = data.contentType,
            object_id = data.id,
            description = data.description,
            rating = data.rating,
            token = null,
            images = data.images,
            parentId = data.parentId,
            idempotencyKey = data.idempotencyKey,
        )
    }

    val sendRequestData by sendRequestDataLazy

    val viewModel = sendFeedbackViewModel()
    // The State holder is kept alongside the delegated value because child contents take the State
    // itself and read its current value when they need it.
    val stateState = viewModel.sendCommentState.collectAsStateWithLifecycle()
    val state by stateState

    val onResult = rememberNavigationResultExtension()
    // The Captcha instance is built only to obtain its key, so results posted under that key are
    // read here.
    val captchaResult by onResult.getOneShotResult<Result>(screenKey = Captcha("", isBottomSheet).key)

    val navigator = LocalNavigator.currentOrThrow
    val bottomSheet = LocalBottomSheetNavigator.current

    // Runs on every state change. After opening the captcha, Start is emitted so the Captcha state
    // is not handled again, and the progress content stays visible behind the captcha.
    LaunchedEffect(key1 = state) {
        if (state is SendCommentState.Captcha) {
            navigator.showCaptchaScreen(
                text = "",
                isBottomSheet = isBottomSheet
            )
            viewModel.sendCommentState.tryEmit(SendCommentState.Start())
        }
    }

    // Null until the captcha screen returns. Close pops this screen, using the bottom-sheet
    // navigator when isBottomSheet is set. SuccessCaptcha resends the shared request with its
    // token, and any other result is ignored.
    LaunchedEffect(key1 = captchaResult) {
        captchaResult?.let {
            when (it) {
                is Result.Close -> pop(
                    isBottomSheet = isBottomSheet,
                    navigator = navigator,
                    bottomSheetNavigator = bottomSheet,
                )

                is Result.SuccessCaptcha -> viewModel.sendRequest(
                    data = sendRequestData.copy(token = it.token),
                )

                else -> {}
            }
        }
    }

    // Once sending has finished, return the outcome to the originating screen; otherwise just close.
    BackHandler {
        // Maps the state to three outcomes: Success gives true, Fail gives false, and Start,
        // InProgress or Captcha give null, meaning there is no result to report.
        val isSuccess = when (state) {
            is SendCommentState.Success -> true
            is SendCommentState.Fail -> false
            else -> null
        }

        isSuccess?.let {
            // The response is present only on Success. A Fail is reported with isSuccess false and
            // a null response.
            onResult.onTryLaterPressed(
                navigator = navigator,
                from = data.from,
                request = sendRequestData,
                response = (state as? SendCommentState.Success)?.response,
                isSuccess = isSuccess
            )
        } ?: pop(isBottomSheet, navigator, bottomSheet)
    }

    // Status bar padding is added only in full-screen mode. A bottom sheet does not reach the
    // status bar.
    ConstraintLayout(
        modifier = Modifier
            .background(color = colors.bg_level_2)
            .fillMaxSizeSuitable(isBottomSheet)
            .let {
                if (!isBottomSheet) {
                    it.statusBarsPadding()
                } else {
                    it
                }
            }
            .navigationBarsPadding()
    ) {
        // The sending, alarm and success contents are centred in the parent, while retryAgain and
        // footer are pinned to the bottom edge.
        val (contentSending, alarm, retryAgain, footer, contentSuccess) = createRefs()

        // Shown for Start and InProgress. While the state is briefly Captcha, none of the five
        // blocks is visible until the effect above resets it to Start.
        AnimatedVisibility(
            modifier = Modifier
                .navigationBarsPadding()
                .constrainAs(
                    ref = contentSending,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                ),
            visible = state is SendCommentState.InProgress || state is SendCommentState.Start,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The progress content returns a function that is applied to this
            // AnimatedVisibilityScope.
            SendFeedbackProgressContent(colors = colors)(this)
        }

        // Fail shows this alarm together with the retry block below, so both fade in and out as a
        // pair.
        AnimatedVisibility(
            modifier = Modifier
                .navigationBarsPadding()
                .constrainAs(
                    ref = alarm,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                ),
            visible = state is SendCommentState.Fail,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            AnimatedFeedbackContent(colors = colors)
        }

        AnimatedVisibility(
            modifier = Modifier
                .navigationBarsPadding()
                .constrainAs(
                    ref = retryAgain,
                    constrainBlock = {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                ),
            visible = state is SendCommentState.Fail,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Retry gets the view model, the shared lazy request and the live state holder, so it
            // can resend the identical request and see its outcome.
            AnimatedVisibilityContent(
                viewModel = viewModel,
                requestData = sendRequestDataLazy,
                data = data,
                sendCommentState = stateState,
                onResult = onResult,
                navigator = navigator
            )(this)
        }

        // Success shows this content together with the thanks footer.
        AnimatedVisibility(
            modifier = Modifier
                .navigationBarsPadding()
                .constrainAs(
                    ref = contentSuccess,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                ),
            visible = state is SendCommentState.Success,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Gets the same lazy request and state holder as the retry block, so the success view
            // reflects the request that was actually sent.
            with(AnimatedFeedbackContent(data, sendRequestDataLazy, stateState, onResult, navigator)) { Content() }
        }

        AnimatedVisibility(
            modifier = Modifier
                .navigationBarsPadding()
                .constrainAs(
                    ref = footer,
                    constrainBlock = {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                ),
            visible = state is SendCommentState.Success,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            SendFeedbackThanksContent(colors = colors)(this)
        }
    }
}

/**
 * Builds a SendCommentResult and pops to the nearest screen of the origin's type. For example,
 * FROM_PLACE pops until a Place screen is on top and delivers the result to it. A from value
 * outside the four handled cases matches no branch, so nothing is popped.
 */
internal fun VoyagerResultExtension.onTryLaterPressed(
    navigator: Navigator,
    @FeedbackPlaces.From from: Int,
    request: SendCommentMinData,
    response: CreateCommentResponse?,
    isSuccess: Boolean
) {
    val commentResult = SendCommentResult(request, isSuccess, response)
    // Pops back to the screen the feedback was started from, delivering the result there
    when (from) {
        FeedbackPlaces.FROM_EVENT -> popUntilWithResult({ it is Event }, commentResult, navigator)

        FeedbackPlaces.FROM_PLACE -> popUntilWithResult({ it is Place }, commentResult, navigator)

        FeedbackPlaces.FROM_COMMENTS -> popUntilWithResult({ it is Feedback }, commentResult, navigator)

        FeedbackPlaces.FROM_PERSON -> popUntilWithResult({ it is Person }, commentResult, navigator)
    }
}
