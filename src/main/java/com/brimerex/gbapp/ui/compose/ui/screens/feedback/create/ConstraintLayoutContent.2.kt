/*
 * Supplies the content of a constraint layout on the feedback-sending screen and picks which
 * panels fade in from the current SendCommentState. Each full pass marks the content as run,
 * clears the scope and creates five references. It then attaches each panel to one reference
 * through navigation-bar padding and a constraint block. Start or InProgress shows one panel that
 * fills the parent, Fail shows two panels and Success shows two. After the pass is applied, a
 * SideEffect hands the scope and the shared start, end and channel holders to ConstraintSetSync,
 * which records the constraints built here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val sendCommentState: State<SendCommentState>,
    private val colors: Colors.AppColors,
    private val viewModel: SendFeedbackViewModel,
    private val requestData: Lazy<SendFeedbackRequestData>,
    private val data: SendFeedbackData,
    private val onResult: VoyagerResultExtension,
    private val navigator: Navigator,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 2 only when the caller reports no parameter change, so
        // the body is skipped only when that holds and the composer allows skipping.
        if ((changed and 0x3) != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949, changed, -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // Written on every full pass so that anything reading contentTracker can tell the
            // content has run again.
            contentTracker.value = Unit
            // Only an Unknown source is promoted to Content, and any other value already set is
            // left unchanged.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clearing the scope first lets createRefs and constrainAs start from nothing, so
            // references and constraints from the previous pass do not carry over.
            scope.reset()

            // The names do not follow screen order: the Success panel with data uses fifth, and
            // the colour-only Success panel uses fourth.
            val ( first, second, third, fourth, fifth) = scope.createRefs()

            // Visible both before sending starts and while it is in progress, and spans the whole
            // parent.
            AnimatedVisibility(
                visible = sendCommentState.value is SendCommentState.InProgress || sendCommentState.value is SendCommentState.Start,
                modifier = with(scope) { Modifier.navigationBarsPadding().constrainAs(first, FillParentConstraints) },
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                SendFeedbackItem2(colors = colors)
            }

            // This panel and the next one share the Fail test, so they fade in and out together.
            AnimatedVisibility(
                visible = sendCommentState.value is SendCommentState.Fail,
                modifier = with(scope) { Modifier.navigationBarsPadding().constrainAs(second, SendFeedbackConstraint3) },
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                SendFeedbackItem4(colors = colors)
            }

            AnimatedVisibility(
                visible = sendCommentState.value is SendCommentState.Fail,
                modifier = with(scope) { Modifier.navigationBarsPadding().constrainAs(third, SendFeedbackConstraint5) },
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Unlike the colour-only panels, this one receives the view model, the shared
                // state, the result handler and the navigator.
                SendFeedbackItem6(
                    viewModel = viewModel,
                    requestData = requestData,
                    data = data,
                    sendCommentState = sendCommentState,
                    onResult = onResult,
                    navigator = navigator
                )
            }

            AnimatedVisibility(
                visible = sendCommentState.value is SendCommentState.Success,
                modifier = with(scope) { Modifier.navigationBarsPadding().constrainAs(fifth, SendFeedbackConstraint7) },
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                SendFeedbackItem8(
                    data = data,
                    requestData = requestData,
                    sendCommentState = sendCommentState,
                    onResult = onResult,
                    navigator = navigator
                )
            }

            AnimatedVisibility(
                visible = sendCommentState.value is SendCommentState.Success,
                modifier = with(scope) { Modifier.navigationBarsPadding().constrainAs(fourth, SendFeedbackConstraint9) },
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                SendFeedbackItem10(colors = colors)
            }

            // Runs only after this composition is applied, so the snapshot that ConstraintSetSync
            // takes includes every constrainAs call made above.
            SideEffect(
                effect = ConstraintSetSync(
                    scope,
                    start,
                    end,
                    channel,
                )
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed, so the content emitted last time is kept.
            composer.skipToGroupEnd()
        }
    }
}
