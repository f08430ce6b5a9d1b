/*
 * Renders an information block as a top-aligned, start-aligned column. An optional bold title sits
 * above an optional Markdown description, and each is drawn only when its argument is non-null.
 * Both pieces get 8dp of bottom padding and use the primary text colour. If both are null, the
 * Column still applies the caller's modifier but draws nothing inside it.
 */
package com.brimerex.gbapp.ui.components.cell.blockInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.rememberColors

import dev.jeziellago.compose.markdowntext.MarkdownText

@Composable
fun InfoBlock(
    modifier: Modifier,
    title: String? = null,
    description: String? = null,
    ) {

    val colors by rememberColors()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only null skips the title; an empty string is still composed together with its 8dp
        // padding.
        title?.let {
            val titleColors by rememberColors()
            CustomText()
                .newBuilder()
                .setText(title)
                .setColor(titleColors.text_primary)
                .setFontSize(20.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(23.sp)
                .setModifier(
                    Modifier
                        .padding(bottom = 8.dp)
                )
                .setColor(colors.text_primary)
                .build()
        }

        description?.let {
            // The description is parsed as Markdown. Links take text_accent_best, while plain text
            // follows the style: primary colour, 16sp, weight 400, 21sp line height.
            MarkdownText(
                markdown = description,
                modifier = Modifier.padding(bottom = 8.dp),
                linkColor = colors.text_accent_best,
                style = TextStyle(
                    color = colors.text_primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    lineHeight = 21.sp,
                )
            )
        }
    }
}
