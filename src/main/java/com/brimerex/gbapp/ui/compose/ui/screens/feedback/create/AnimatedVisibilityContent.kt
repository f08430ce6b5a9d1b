/*
 * Renders a column of two buttons that slides in and out with an enclosing AnimatedVisibility, as
 * a composable lambda that takes its AnimatedVisibilityScope. The constructor captures the view
 * model, the lazily built comment request, the screen data, the observed send state, the result
 * callback and the navigator. invoke passes them on to two click actions: one for trying again and
 * one for trying later.
 */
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
import com.brimerex.gbapp.ui.components.buttons.ButtonSecondaryFillM
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension

internal class AnimatedVisibilityContent(
    private val viewModel: SendFeedbackViewModel,
    private val requestData: Lazy<SendCommentMinData>,
    private val data: SendFeedbackData,
    private val sendCommentState: State<SendCommentState>,
    private val onResult: VoyagerResultExtension,
    private val navigator: Navigator
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .animateEnterExit(
                        enter = slideInVertically(initialOffsetY = HalfValueMapperA),
                        exit = slideOutVertically(
                            targetOffsetY = HalfValueMapperB
                        )
                    )
            }
        ) {
            ButtonPrimaryFillM()
                .setText(stringResource(R.string.try_more))
                .setModifier(
                    modifier = Modifier
                        .padding(top = 12.dp)
                )
                .build(
                    onClick = remember(viewModel, requestData) {
                        SendRequestAction(viewModel, requestData)
                    }
                )
            ButtonSecondaryFillM(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 12.dp),
                title = stringResource(R.string.try_later),
                onClick = remember(data, onResult, navigator, requestData, sendCommentState) {
                    TryLaterAction(
                        data,
                        onResult,
                        navigator,
                        requestData,
                        sendCommentState
                    )
                }
            )
        }
    }
}
