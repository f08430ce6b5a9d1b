/*
 * Draws a placeholder column with an emoji, an optional title and subtitle, and an optional button
 * that calls onClick. A blank title or subtitle is not drawn, and the spacers change size based on
 * which texts are present. Colors come from rememberColors and are read from its current value
 * during composition.
 */
package com.brimerex.gbapp.ui.components.cell.default_

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.ui.components.buttons.CustomButtonBuilder
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.emoji.EmojiBuilder
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
internal fun PlaceholderDefault(
    modifier: Modifier = Modifier,
    emojiBuilder: EmojiBuilder,
    title: String,
    subTitle: String,
    buttonBuilder: CustomButtonBuilder? = null,
    isTextOnlyButton: Boolean = true,
    onClick: () -> Unit,
) {
    val state = rememberColors()

    Column(
        modifier = modifier,
    ) {
        // The emoji is always drawn with a background, whatever texts or button are given.
        emojiBuilder
            .setModifier(
                Modifier.align(Alignment.CenterHorizontally)
            )
            .setWithBackground(true)
            .setSize(size = 3)
            .build()

        // The gap below the emoji is 8.dp when both texts are blank and 12.dp otherwise.
        Spacer(Modifier.height(if (title.isBlank() && subTitle.isBlank()) 8.dp else 12.dp))

        if (title.isNotBlank()) {
            CustomText()
                .newBuilder()
                .setText(title)
                .setColor(state.value.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(21.sp)
                .setModifier(
                    Modifier.align(Alignment.CenterHorizontally)
                )
                .setTextAlign(TextAlign.Center)
                .setColor(state.value.text_primary)
                .build()

            // Only a title followed by a subtitle gets the 4.dp gap. With no subtitle this spacer
            // is zero height.
            Spacer(Modifier.height(if (subTitle.isNotBlank()) 4.dp else 0.dp))
        }

        if (subTitle.isNotBlank()) {
            CustomText()
                .newBuilder()
                .setText(subTitle)
                .setColor(state.value.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(18.sp)
                .setModifier(
                    Modifier.align(Alignment.CenterHorizontally)
                )
                .setTextAlign(TextAlign.Center)
                .setColor(state.value.text_secondary)
                .build()
        }

        // For example, a title with a text-only button gives 8.dp here plus 8.dp below, so the
        // button sits 16.dp under the title.
        Spacer(Modifier.height(if (title.isBlank() && subTitle.isBlank()) 0.dp else 8.dp))

        // With no builder, no button is drawn and onClick is never called.
        buttonBuilder?.let {
            // The same flag chooses both this gap and the style passed below, 3 for text-only and
            // 1 otherwise.
            Spacer(Modifier.height(if (isTextOnlyButton) 8.dp else 16.dp))

            buttonBuilder
                .setModifier(Modifier.align(Alignment.CenterHorizontally))
                .setStyle(style = if (isTextOnlyButton) 3 else 1)
                .build(
                    onClick = onClick
                )
        }
    }
}
