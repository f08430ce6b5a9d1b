/*
 * Draws the bottom content of the feedback-sending screen inside an AnimatedVisibility block. The
 * extension composable shows an error block with an emoji, a title from general_error and a hint
 * from retry. The class instead shows a single primary button whose click action is built from its
 * five constructor values. Both must be called from an AnimatedVisibilityScope, since each slides
 * its column vertically by its own height as the surrounding visibility changes.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.emoji.Emoji
import com.brimerex.gbapp.ui.components.emoji.EmojiBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension
import com.brimerex.gbapp.util.extensions.rememberColors

// Блок ошибки отправки отзыва, выезжающий по вертикали при появлении и скрытии
@Composable
internal fun AnimatedVisibilityScope.AnimatedFeedbackContent(colors: Colors.AppColors) {
    // Both slide lambdas return the full measured height, so the block starts exactly one own
    // height below its place and leaves the same way; a 120px-tall block enters from +120px and
    // exits to +120px.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .animateEnterExit(
                enter = slideInVertically { it },
                exit = slideOutVertically { it }
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Centred through its own align, which overrides the column's start alignment; the text
        // children fill the width and centre their text instead.
        EmojiBuilder()
            .setModifier(Modifier.align(Alignment.CenterHorizontally))
            .setSize(Emoji._56_56)
            .setWithBackground(true)
            .setEmoji("😁")
            .setRatio(0.85f)
            .build()

        // Стиль Title2Semibold: 18sp, W600, межстрочный интервал 21sp
        val titleColors = rememberColors()
        // The title fills the width with centred text, 12dp below the emoji.
        CustomText().newBuilder()
            .setText(stringResource(R.string.general_error))
            .setColor(titleColors.value.text_primary)
            .setFontSize(18.sp)
            .setFontWeight(FontWeight.W600)
            .setLineHeight(21.sp)
            .setColor(colors.text_primary)
            .setModifier(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
            )
            .setTextAlign(TextAlign.Center)
            .build()

        // Стиль Footnote4Regular: 14sp, W400, межстрочный интервал 18sp
        val footnoteColors = rememberColors()
        // The hint sits under the title, 4dp below it and centred the same way.
        CustomText().newBuilder()
            .setText(stringResource(R.string.retry))
            .setColor(footnoteColors.value.text_primary)
            .setFontSize(14.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(18.sp)
            .setColor(colors.text_secondary)
            .setModifier(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
            )
            .setTextAlign(TextAlign.Center)
            .build()
    }
}

/**
 * Holds everything the submit action needs; the values are passed on unchanged and are not read
 * here.
 */
internal class AnimatedFeedbackContent(
    private val data: SendFeedbackData,
    private val requestData: Lazy<SendCommentMinData>,
    private val sendCommentState: State<SendCommentState>,
    private val onResult: VoyagerResultExtension,
    private val navigator: Navigator,
) {

    /**
     * Must run inside AnimatedVisibility content, because animateEnterExit is only available from
     * that scope.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Slides the button row in from and out to the bottom edge
        val slideInOffsetY = remember { { fullHeight: Int -> fullHeight } }

        // Each lambda is remembered without keys, so the slide specs get the same instance on
        // every recomposition.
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
            // Keyed on all five values, so a new SubmitFeedbackAction is created only when one of
            // them differs by equality from the last composition; otherwise the button keeps the
            // same handler.
            val handleSubmitFeedback = remember(data, requestData, sendCommentState, onResult, navigator) {
                SubmitFeedbackAction(
                    data = data,
                    onResult = onResult,
                    navigator = navigator,
                    requestData = requestData,
                    sendCommentState = sendCommentState
                )
            }

            // The button's 16dp horizontal padding adds to the column's 16dp, placing it 32dp in
            // from the column's outer edges; build receives the remembered action.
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
