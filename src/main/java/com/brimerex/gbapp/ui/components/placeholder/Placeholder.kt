/*
 * Shows an empty-state block: a centred illustration on top, then a bold centred title, then a
 * lighter centred description, stacked in a Column. The caller's modifier sets the block's size
 * and position, and the illustration comes from the given BigImageBuilder.
 */
package com.brimerex.gbapp.ui.components.placeholder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.ui.components.cell.illustration.BigImageBuilder
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun Placeholder(
    modifier: Modifier,
    title: String = "",
    description: String = "",
    painterBuilder: BigImageBuilder = BigImageBuilder()
) {
    val colors = colors()
    Column(
        modifier = modifier,
    ) {
        // Modifier.align here is the ColumnScope version, so it only works inside this Column; it
        // centres the image horizontally, while both texts centre themselves by taking full width
        // with TextAlign.Center.
        painterBuilder
            .setModifier(Modifier.align(Alignment.CenterHorizontally))
            .build()

        // Headline 4 bold text style
        val titleStyleColors by rememberColors()
        // The title sits 24dp below the image, with 22sp text on a 26sp line height, so wrapped
        // lines are spaced a little wider than the font size.
        CustomText()
            .newBuilder()
            .setText(title)
            .setColor(titleStyleColors.text_primary)
            .setFontSize(22.sp)
            .setFontWeight(FontWeight.W700)
            .setLineHeight(26.sp)
            .setModifier(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            )
            .setColor(colors.text_primary)
            .setTextAlign(TextAlign.Center)
            .build()

        // Footnote 1 regular text style
        val descriptionStyleColors by rememberColors()
        // The description follows 4dp under the title and is smaller and lighter than it (16sp,
        // weight 400 against 22sp, weight 700), so it reads as secondary.
        CustomText()
            .newBuilder()
            .setText(description)
            .setColor(descriptionStyleColors.text_primary)
            .setFontSize(16.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(21.sp)
            .setModifier(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
            )
            .setColor(colors.text_secondary)
            .setTextAlign(TextAlign.Center)
            .build()
    }
}
