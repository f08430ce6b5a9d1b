/*
 * Draws a category mini card: a fixed-height rounded button with a title on the left and an
 * optional image on the right, or a shimmer placeholder of the same size while isSkeleton is true.
 * One remembered interaction source is shared with the Button. Its pressed state, together with
 * isEnabled, picks the alpha for the container, text and image. Disabled gives 0.4, pressed gives
 * 0.8, otherwise 1.0. Disabled is checked first, so a disabled card that is pressed still uses
 * 0.4.
 */
package com.brimerex.gbapp.ui.components.cards.miniCard.categotyBox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.extensions.setAlpha
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.photo.ImageBuilder
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun MiniCardCategoryBox(
    modifier: Modifier,
    isEnabled: Boolean = true,
    title: String,
    image: Any? = null,
    isSkeleton: Boolean = false,
    onClick: ()->Unit = {},
) {

    // The source is remembered so it survives recomposition. It is passed to the Button below, so
    // collectIsPressedAsState reports that button's presses.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val colors = rememberColors()

    // The caller's modifier is applied first, then a fixed 96dp height and full width. Both
    // branches use it, so the skeleton takes exactly the space the real card will.
    val modifierButton = modifier
        .height(96.dp)
        .fillMaxWidth()

    // The skeleton branch shows only the shaped placeholder, with no title, image or click
    // handling.
    if (isSkeleton)
    {
        Box(
            modifier = modifierButton
                .GBshimmer(
                    shape = RoundedCornerShape(16.dp)
                )
        )
    }
    else
    {
        // The container drops to 0.8 alpha while pressed, and the disabled container uses 0.4. The
        // 12dp content padding on a 96dp height leaves 72dp of height for the row.
        Button(
            onClick = debouncedClick { onClick() },
            modifier = modifierButton,
            enabled = isEnabled,
            contentPadding = PaddingValues(12.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.value.bg_level_4.setAlpha(if (isPressed) 0.8f else 1.0f),
                disabledContainerColor = colors.value.bg_level_4.setAlpha(0.4f)
            ),
            interactionSource = interactionSource
        )
        {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the title take whatever row width the 72dp image leaves, and the
                // 12dp end padding keeps it off the image. Long titles stop at five lines of 21sp
                // and end in an ellipsis.
                CustomText()
                    .newBuilder()
                    .setText(title)
                    .setColor(rememberColors().value.text_primary)
                    .setFontSize(18.sp)
                    .setFontWeight(FontWeight.SemiBold)
                    .setLineHeight(21.sp)
                    .setModifier(
                        modifier = Modifier
                            .padding(start = 4.dp, top = 4.dp, end = 12.dp)
                            .weight(1f)
                    )
                    .setMaxLines(5)
                    .setTextOverflow(TextOverflow.Ellipsis)
                    .setColor(
                        colors.value.text_primary.setAlpha(
                            if (!isEnabled) 0.4f
                            else if (isPressed) 0.8f
                            else 1.0f
                        )
                    )
                    .build()

                // When image is null nothing is drawn here, and the weighted title fills the whole
                // row. Otherwise fillMaxHeight on the 72dp-high content area and the 72dp width
                // give a 72 by 72 slot.
                image?.let {
                    ImageBuilder(it)
                        .setModifier(
                            Modifier
                                .width(72.dp)
                                .fillMaxHeight()
                        )
                        .setWidth(72.dp)
                        .setShape(
                            RoundedCornerShape(12.dp)
                        )
                        .setAlpha(
                            if (!isEnabled) 0.4f
                            else if (isPressed) 0.8f
                            else 1.0f
                        )
                        .build()
                }
            }
        }
    }
}
