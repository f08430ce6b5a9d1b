/*
 * Draws a full-width feedback title strip at least 80 dp tall, filled with the given background,
 * with an optional image followed by optional text. A null image or a null title just leaves that
 * child out, so passing both as null gives an empty colored strip 80 dp high. Each child is made
 * with a builder chain, and the chain's final build() call places it in the row.
 */
package com.brimerex.gbapp.ui.components.cell.feedback.title

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.photo.PhotoImageBuilder
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Title row of a feedback cell with an optional image and an optional title.
 */
@Composable
fun FeedbackTitle(
    modifier: Modifier = Modifier,
    image: Image?,
    title: String?,
    background: Color
) {
    // The row aligns children to the top, but both children override this with CenterVertically,
    // so short content sits in the middle of the 80 dp minimum height.
    Row(
        modifier = modifier
            .background(background)
            .sizeIn(minHeight = 80.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image gets only a 16 dp start inset, and the title's own 12 dp start padding then
        // spaces the text from it.
        if (image != null) {
            PhotoImageBuilder(image.image)
                .setSize(3)
                .setModifier(
                    Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically)
                )
                .build()
        }
        // With no image, the text's 12 dp start padding is measured from the row's edge.
        if (title != null) {
            // Text color is read from rememberColors() while composing, and text longer than three
            // lines is cut off with an ellipsis.
            CustomText()
                .newBuilder()
                .setText(title)
                .setColor(rememberColors().value.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(19.sp)
                .setModifier(
                    Modifier
                        .padding(start = 12.dp, end = 16.dp)
                        .align(Alignment.CenterVertically)
                )
                .setMaxLines(3)
                .setTextOverflow(TextOverflow.Ellipsis)
                .build()
        }
    }
}
