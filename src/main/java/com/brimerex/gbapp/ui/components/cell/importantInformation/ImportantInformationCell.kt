/*
 * Renders an "important information" section as a heading over a markdown body, or, while
 * isSkeleton is true, shimmering placeholder boxes in place of both. When isSkeleton is true the
 * text is ignored, so the skeleton takes precedence over any text. Theme colors come from
 * rememberColors and feed both the heading and the body.
 */
package com.brimerex.gbapp.ui.components.cell.importantInformation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

import dev.jeziellago.compose.markdowntext.MarkdownText

@Composable
fun ImportantInformationCell(
    modifier: Modifier = Modifier,
    text: String? = null,
    isSkeleton: Boolean = false
) {

    // Read once here and reused for the heading color and both markdown colors below.
    val theme = rememberColors()

    // Nothing is shown when there is no text and no skeleton is requested
    if (isSkeleton || !text.isNullOrBlank()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The skeleton bar and the real heading share this modifier, so both get the same 8 dp
            // top and bottom padding around the heading slot.
            val headerModifier  = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp)

            if (isSkeleton) {
                // The placeholder's 23 dp height matches the heading's 23.sp line height.
                Box(
                    modifier = headerModifier
                        .size(width = 192.dp, height = 23.dp)
                        .GBshimmer()
                )
            } else {
                CustomText().newBuilder()
                    .setText(stringResource(id = R.string.important_information))
                    .setColor(rememberColors().value.text_primary)
                    .setFontSize(20.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(23.sp)
                    .setModifier(headerModifier)
                    .setColor(theme.value.text_primary)
                    .build()
            }

            // This accent color goes to MarkdownText's color parameter, separate from the
            // text_primary color set in its style.
            val markdownColor = theme.value.text_accent_best

            if (isSkeleton) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Three 16 dp bars with 4 dp gaps stand in for the body text, for a total
                    // height of 3 × 16 + 2 × 4 = 56 dp.
                    repeat(3) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(16.dp)
                                .GBshimmer()
                        )
                    }
                }
            } else {
                MarkdownText(
                    markdown = text ?: "",
                    color = markdownColor,
                    style = TextStyle(
                        color = theme.value.text_primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 21.sp
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
