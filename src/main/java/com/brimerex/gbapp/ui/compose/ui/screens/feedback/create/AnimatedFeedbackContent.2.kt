package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension

/**
 * requestData is passed on unread, so this class never forces the Lazy.
 */
internal class AnimatedFeedbackContent(
    private val data: SendFeedbackData,
    private val requestData: Lazy<SendCommentMinData>,
    private val sendCommentState: State<SendCommentState>,
    private val onResult: VoyagerResultExtension,
    private val navigator: Navigator,
) {

    /**
     * animateEnterExit needs AnimatedVisibilityScope, so the slide plays only when the enclosing
     * AnimatedVisibility shows or hides this content.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Slides the button row in from and out to the bottom edge
        val slideInOffsetY = remember { { fullHeight: Int -> fullHeight } }

        // The offset equals the measured height, so a 120 px row travels exactly 120 px and ends
        // fully out of view.
        val slideOutOffsetY = remember { { fullHeight: Int -> fullHeight } }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .animateEnterExit(
                    enter = slideInVertically(initialOffsetY = slideInOffsetY),
                    exit = slideOutVertically(targetOffsetY = slideOutOffsetY),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keyed on every constructor input, so recomposition reuses one action and builds a
            // new one only when one of these inputs changes.
            val handleSubmitFeedback = remember(data, requestData, sendCommentState, onResult, navigator) {
                SubmitFeedbackAction(
                    data = data,
                    onResult = onResult,
                    navigator = navigator,
                    requestData = requestData,
                    sendCommentState = sendCommentState
                )
            }

            ButtonPrimaryFillM()
                .setText(text = stringResource(id = R.string.good))
                .setModifier(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    )
                )
                .build(handleSubmitFeedback)
        }
    }
}
