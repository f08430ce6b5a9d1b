/*
 * Draws a pill-shaped toast: one text line at 12sp, medium weight, 14sp line height, on a
 * background of the given color with 24dp rounded corners.
 */
package com.brimerex.gbapp.ui.components.toasts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun CustomToast(
    modifier: Modifier = Modifier,
    text: String,
    color: Color
) {
    val colors by rememberColors()
    // Caption1Medium text style
    val captionColors by rememberColors()

    // The background comes before the padding, so the color also fills the 12dp horizontal and 9dp
    // vertical inset around the text. Swapping the two would leave that inset outside the pill.
    // The caller's modifier is applied first, outside both.
    CustomText()
        .newBuilder()
        .setText(text)
        .setColor(captionColors.text_primary)
        .setFontSize(12.sp)
        .setFontWeight(FontWeight.W500)
        .setLineHeight(14.sp)
        .setColor(colors.global_light_primary)
        .setModifier(
            modifier
                .background(
                    color,
                    RoundedCornerShape(24.dp)
                )
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    top = 9.dp,
                    bottom = 9.dp
                )
        )
        .build()
}
