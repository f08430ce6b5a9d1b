/*
 * Renders a placeholder block in a top-aligned column: the image from the supplied
 * BigImageBuilder, then an optional bold title, then an optional subtitle, each centred
 * horizontally. The spacer heights depend on which texts are present. When both strings are empty,
 * the gaps shrink to zero height and only the image shows.
 */
package com.brimerex.gbapp.ui.components.cell.illustration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun PlaceholderIllustration(
    modifier: Modifier = Modifier,
    builder: BigImageBuilder = BigImageBuilder(),
    title: String = "",
    subtitle: String = ""
) {

    val colors by rememberColors()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The centred modifier has to be created inside the Column scope, because align is only
        // available there. It is handed to the builder before build draws the image.
        builder.setModifier(Modifier.align(Alignment.CenterHorizontally)).build()

        // Example: title "Hi" with subtitle "" gives 24 dp here and 4 dp below the title. Both
        // empty gives zero-height gaps.
        Spacer(
            modifier = Modifier .height(if(title.isNotEmpty() || subtitle.isNotBlank()) 24.dp else 0.dp)
        )

        if (title.isNotBlank()) {

            // Headline 4 bold text style
            val titleColors by rememberColors()
            val titleBuilder = CustomText().newBuilder()
                .setText(title)
                .setColor(titleColors.text_primary)
                .setFontSize(22.sp)
                .setFontWeight(FontWeight.W700)
                .setLineHeight(lineHeight = 26.sp)

            // The chain sets the title colour again, to text_primary, after the size, weight and
            // line height fixed above.
            titleBuilder.setModifier(Modifier.align(Alignment.CenterHorizontally))
                .setTextAlign(TextAlign.Center)
                .setColor(colors.text_primary)
                .build()

        }

        // This gap checks only the title, so a blank subtitle still leaves 4 dp after a shown
        // title.
        Spacer(
            modifier = Modifier .height(if(title.isNotBlank()) 4.dp else 0.dp)
        )

        if (subtitle.isNotBlank()) {

            // Footnote 1 regular text style
            val subtitleColors by rememberColors()
            val subtitleBuilder = CustomText().newBuilder()
                .setText(subtitle)
                .setColor(subtitleColors.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(lineHeight = 21.sp)

            // The last colour set in this chain is text_secondary, which comes after the
            // text_primary from the earlier chain.
            subtitleBuilder.setModifier(Modifier.align(Alignment.CenterHorizontally))
                .setTextAlign(TextAlign.Center)
                .setColor(colors.text_secondary)
                .build()

        }

    }

}
