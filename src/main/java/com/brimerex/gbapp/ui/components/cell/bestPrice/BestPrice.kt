/*
 * Draws a one-row best-price badge: a medal icon tinted with the accent colour, followed by the
 * localized best-price label. The row itself is top-aligned, but each child is centred vertically
 * on its own, so the icon and the text line up on their midlines. The caller's modifier is applied
 * only to the outer Row. Inner spacing and styling are fixed here.
 */
package com.brimerex.gbapp.ui.components.cell.bestPrice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x24
import com.brimerex.gbapp.ui.resource.icons.icon._20x24.Medal
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun BestPrice(
    modifier: Modifier,
) {

    val colors = colors()

    Row (
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The content description is a fixed literal, not a string resource, so accessibility
        // services read it the same way in every locale.
        Icon(
            imageVector = Icon._20x24.Medal,
            contentDescription = "Medal",
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = colors.text_accent)

        val bestPriceText = stringResource(R.string.best_price)
        val textColors by rememberColors()

        // Builds the label with the CustomText builder: 16sp, weight 500, 19sp line height. The
        // 10dp start padding is the only gap between the icon and the text.
        CustomText()
            .newBuilder()
            .setText(bestPriceText)
            .setColor(textColors.text_primary)
            .setFontSize(16.sp)
            .setFontWeight(FontWeight.W500)
            .setLineHeight(19.sp)
            .setModifier(
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 10.dp)
            )
            .setColor(colors.text_accent)
            .build()
    }
}
