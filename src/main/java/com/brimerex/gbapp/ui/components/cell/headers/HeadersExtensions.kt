/*
 * Renders the parts of a header cell for a size code, S or M from Settings, given as the Int
 * receiver. Each function branches on that code: S and M pick their own padding and text metrics,
 * and any other value gives empty padding and draws no title or control. When isSkeleton is true,
 * the title and the S control take the shimmer path instead of building text, while the M control
 * passes the flag on to its button.
 */
package com.brimerex.gbapp.ui.components.cell.headers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.ui.components.buttons.ButtonTertiaryWrapS
import com.brimerex.gbapp.ui.components.cell.headers.Settings.M
import com.brimerex.gbapp.ui.components.cell.headers.Settings.S
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * The padding is symmetric vertically, so S adds 13dp of height in total and M adds 17dp, both
 * with a 16dp start inset.
 */
fun Int.getTitlePadding(): PaddingValues =
    when (this) {
        S -> PaddingValues(start = 16.dp, top = 6.5.dp, bottom = 6.5.dp)
        M -> PaddingValues(start = 16.dp, top = 8.5.dp, bottom = 8.5.dp)
        else -> PaddingValues()
    }

@Composable
fun Int.getTitle(
    text: String,
    modifier: Modifier,
    isSkeleton: Boolean,
) {
    // This runs before the branch, so the colors are remembered for every receiver value,
    // including unknown ones.
    val colors = rememberColors()

    when (this) {
        S -> {
            if (isSkeleton) {
                // The S title placeholder is 100 by 23dp.
                modifier.size(100.dp, 23.dp).GBshimmer()
            } else {
                val textColors = rememberColors()
                // S titles use 16sp text at weight 600 with a 19sp line height; M uses 20sp with a
                // 23sp line height.
                CustomText().newBuilder()
                    .setText(text)
                    .setColor(textColors.value.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(19.sp)
                    .setColor(colors.value.text_primary)
                    .setModifier(modifier)
                    .build()
            }
        }

        M -> {
            if (isSkeleton) {
                modifier.size(100.dp, 19.dp).GBshimmer()
            } else {
                val textColors = rememberColors()
                CustomText().newBuilder()
                    .setText(text)
                    .setColor(textColors.value.text_primary)
                    .setFontSize(20.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(23.sp)
                    .setColor(colors.value.text_primary)
                    .setModifier(modifier)
                    .build()
            }
        }
    }
}

@Composable
fun Int.getRightControl(
    text: String,
    modifier: Modifier,
    isSkeleton: Boolean,
    onClick: () -> Unit,
) {
    val colors = rememberColors()

    // onClick is used only by the M branch, and modifier only by the S branch.
    when (this) {
        S -> {
            if (isSkeleton) {
                modifier.size(85.dp, 19.dp).GBshimmer()
            } else {
                val textColors = rememberColors()
                CustomText().newBuilder()
                    .setText(text)
                    .setColor(textColors.value.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(19.sp)
                    .setModifier(modifier)
                    .setColor(colors.value.text_secondary)
                    .build()
            }
        }

        M -> {
            // The M control's skeleton state, click handling and sizing are all left to the
            // tertiary button.
            ButtonTertiaryWrapS(
                title = text,
                isSkeleton = isSkeleton,
                onClick = onClick,
            )
        }
    }
}
