/*
 * Draws one tile for an area of interest. While loading it shows a shimmer placeholder; otherwise
 * it shows a tappable rounded card with an optional picture above an optional two-line centred
 * caption. Selection lives in local state seeded from isSelectedDefault. Each tap flips it,
 * reports the new value through onSelected, and recolours both the background and the caption.
 * Layout constraints put the caption below the picture, or centre it vertically when there is no
 * image.
 */
package com.brimerex.gbapp.ui.components.interests.areas

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.photo.PhotoImageBuilder
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun AreaOfInterestsItem(
    modifier: Modifier,
    isSelectedDefault: Boolean = false,
    onSelected: (Boolean) -> Unit,
    title: String?,
    image: Any?,
    isSkeleton: Boolean = false,
) {
    val colors = colors()
    // Keyed on isSelectedDefault, so a new default from the caller resets the toggle; otherwise
    // taps survive recomposition.
    var isSelected by remember(isSelectedDefault) { mutableStateOf(isSelectedDefault) }

    // Padding comes after the size, so the background and click area are 88 by 120 dp inside a 96
    // by 128 dp slot.
    val itemModifier = modifier.height(128.dp).width(96.dp).padding(4.dp)

    // The placeholder reuses itemModifier, so it fills the same slot a loaded tile would.
    if (isSkeleton) {
        Box(modifier = itemModifier.GBshimmer())
    } else {
        ConstraintLayout(
            modifier = itemModifier
                .clickable {
                    // State is flipped before the callback, so onSelected gets the value now
                    // shown: a tap on an unselected tile passes true.
                    isSelected = !isSelected
                    onSelected(isSelected)
                }.background(
                    if (isSelected) colors.bg_accent_hit_subdued else colors.bg_level_4,
                    RoundedCornerShape(16.dp)
                )
        ) {

            val (picture, titleRef) = createRefs()

            // The picture is laid out only for a non-null image, inset 16 dp from the top and both
            // sides.
            image?.let {
                PhotoImageBuilder(it).setSize(3)
                    .setModifier(Modifier.constrainAs(picture) {
                        top.linkTo(parent.top, margin = 16.dp)
                        start.linkTo(parent.start, margin = 16.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                    })
                    .build()
            }

            title?.let {
                // Caption 1 semibold text style
                val captionColors by rememberColors()
                CustomText().newBuilder()
                    .setText(it)
                    .setColor(captionColors.text_primary)
                    .setFontSize(12.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(14.sp)
                    .setModifier(Modifier.constrainAs(titleRef) {
                        // With no image, linking both top and bottom to the parent centres the
                        // caption; with an image it sits 8 dp below it and its bottom stays free.
                        if (image == null) {
                            top.linkTo(parent.top)
                        } else {
                            top.linkTo(picture.bottom, margin = 8.dp)
                        }

                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                        if (image == null) {
                            bottom.linkTo(parent.bottom)
                        }
                    })
                    .setColor(if (isSelected) colors.text_accent else colors.text_primary)
                    .setTextAlign(TextAlign.Center)
                    .setMaxLines(2)
                    .setTextOverflow(TextOverflow.Ellipsis)
                    .build()
            }
        }
    }
}
