/*
 * Draws a thank-you panel: an emoji over a title and a smaller secondary line, stacked in a
 * column. The column slides in and out vertically as its AnimatedVisibility parent shows or hides
 * it. Text colors come from the Colors.AppColors passed to the constructor. invoke needs an
 * AnimatedVisibilityScope, so it can only be called from inside an AnimatedVisibility content
 * block.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.emoji.Emoji
import com.brimerex.gbapp.ui.components.emoji.EmojiBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.rememberColors

internal class SendFeedbackThanksContent(
    private val colors: Colors.AppColors,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {

        // animateEnterExit is only available inside AnimatedVisibilityScope, so the modifier is
        // built within with(scope).
        val mod = with(scope) {
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .animateEnterExit(
                    enter = slideInVertically(),
                    exit = slideOutVertically()
                )
        }

        // Children are aligned to Start, but both texts fill the width and center their text, and
        // the emoji overrides its own alignment.
        Column(
            modifier = mod,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Modifier.align comes from ColumnScope here, so it centers the emoji horizontally
            // despite the column's Start alignment.
            EmojiBuilder()
                .setModifier(Modifier.align(Alignment.CenterHorizontally))
                .setSize(Emoji._56_56)
                .setWithBackground(true)
                .setEmoji("\ud83d\ude01")
                .setRatio(0.85f)
                .build()

            // Title text at 18sp and weight W600, with 12dp of top padding to separate it from the
            // emoji.
            CustomText().newBuilder()
                .setText(stringResource(R.string.thank_you))
                .setColor(rememberColors().value.text_primary)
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

            // Secondary text at 14sp and weight W400, sitting 4dp below the title.
            CustomText().newBuilder()
                .setText(stringResource(R.string.need_more_time_to_publish_comment))
                .setColor(rememberColors().value.text_primary)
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
}
