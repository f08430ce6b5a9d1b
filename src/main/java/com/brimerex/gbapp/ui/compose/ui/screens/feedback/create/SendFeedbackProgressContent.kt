/*
 * Shows the feedback form's sending state as a loader with a caption centred beneath it. The class
 * holds only the palette. invoke needs the AnimatedVisibilityScope of its parent, so the column
 * can add its own slide to the parent's transition.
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
import com.brimerex.gbapp.ui.components.progresses.CustomLoaderBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Loader with a caption, sliding vertically as its AnimatedVisibility parent shows or hides it.
 */
internal class SendFeedbackProgressContent(
    private val colors: Colors.AppColors,
) {

    /**
     * Recomposes with whichever colors the instance was built with, so a palette change needs a
     * new instance.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {

        // with(scope) brings animateEnterExit into reach, because it exists only on
        // AnimatedVisibilityScope.
        val mod = with(scope) {
            // With the default offsets of slideInVertically and slideOutVertically, the column
            // enters from half its height above and leaves the same way. The horizontal padding of
            // 16 dp is applied before the animation.
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .animateEnterExit(
                    enter = slideInVertically(),
                    exit = slideOutVertically()
                )
        }

        // The loader uses size 3 of Progress.Size, which is 32 dp, drawn in the accent colour over
        // a level-1 track. The caption uses the secondary text colour.
        Column(
            modifier = mod,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Column aligns children to Start, so the loader centers itself through align.
            CustomLoaderBuilder()
                .setModifier(Modifier.align(Alignment.CenterHorizontally))
                .setSize(3)
                .setColor(colors.bg_accent)
                .setTrackColor(colors.bg_level_1)
                .build()

            // Full width plus TextAlign.Center puts the caption under the loader, 8.dp below it.
            CustomText().newBuilder()
                .setText(stringResource(R.string.send_comment))
                .setColor(rememberColors().value.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(19.sp)
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )
                .setTextAlign(TextAlign.Center)
                .setColor(colors.text_secondary)
                .build()
        }
    }
}
