/*
 * Draws a horizontal row with an icon followed by a line of text, or, when isSkeleton is set, two
 * shimmering placeholder boxes in its place. The icon can take a single tint colour, a
 * left-to-right gradient, or both, with the gradient drawn on top. The text is rendered through
 * the CustomText builder. The caller's modifier goes on the outer row, which gets a click handler
 * only when onClick is given.
 */
package com.brimerex.gbapp.ui.components.textAndIcon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun TextWithIcon(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    tint: Color? = null,
    tintColors: Array<Pair<Float, Color>>? = null,
    text: String,
    textColor: Color = Color.Unspecified,
    isSkeleton: Boolean = false,
    onClick: (()-> Unit)? = null
) {
    // In skeleton mode the icon, text, tint, gradient and onClick are all ignored, and the row is
    // never clickable.
    if(isSkeleton){
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Stands in for the icon, while the smaller 16dp box after it stands in for the text.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
                    .GBshimmer()
                    .padding(end = 4.dp)
            )
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
                    .GBshimmer()
            )
        }
    }
    else{
        // Adding clickable only when onClick exists leaves a row with no handler free of ripple
        // and click semantics.
        Row(
            modifier = if(onClick!=null)
                modifier.clickable(onClick = onClick)
            else
                modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null tint becomes Color.Unspecified, which the Material3 Icon treats as drawing
            // the vector's own colours without a tint filter.
            Icon(
                imageVector = icon,
                contentDescription = "TextWithIcon",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically).let { iconModifier ->
                        tintColors?.let { colors ->
                            // Alpha below 1 forces an offscreen layer so SrcIn blends the gradient with the icon only
                            iconModifier
                                .graphicsLayer { alpha = 0.99f }
                                .drawWithContent {
                                    drawContent()
                                    // The icon is drawn first, with any tint, and then the
                                    // gradient rectangle is drawn with SrcIn, which keeps only the
                                    // pixels where the icon is opaque, so the gradient takes the
                                    // icon's shape. Each pair is a colour stop: arrayOf(0f to Red,
                                    // 1f to Blue) runs from red at the icon's left edge to blue at
                                    // its right.
                                    drawRect(
                                        brush = Brush.horizontalGradient(
                                            *colors
                                        ),
                                        blendMode = BlendMode.SrcIn
                                    )
                                }
                        } ?: iconModifier
                    },
                tint = tint ?: Color.Unspecified
            )
            // Theme colours are read on each composition of the non-skeleton branch and supply
            // text_primary to the text builder.
            val colors = rememberColors()
            // The text is centred vertically against the icon, although the row itself aligns its
            // children to Top.
            CustomText()
                .newBuilder()
                .setText(text)
                .setColor(colors.value.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(16.sp)
                .setColor(textColor)
                .setModifier(modifier = Modifier.align(Alignment.CenterVertically))
                .build()
        }
    }
}
