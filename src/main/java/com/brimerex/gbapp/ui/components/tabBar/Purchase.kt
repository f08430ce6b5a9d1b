/*
 * Draws a bottom bar for buying something: when active, a 72 dp row with a price column on the
 * left and a primary button on the right; when inactive, only a centered notice from the
 * inactive_event_msg string resource. The price column shows the start price with an optional
 * discount badge, and beneath it an old price struck through by an icon overlay. The isSkeleton
 * flag switches each part to a loading look: a shimmer box replaces the start price, the badge
 * gets the flag, the old price is hidden and the button shows its loader. The caller's modifier
 * applies only to the outer container in either branch.
 */
package com.brimerex.gbapp.ui.components.tabBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.badges.CustomBadge
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryWrapM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.ui.resource.icons.icon.different.Crossline
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.formatPrice
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun PurchaseTabBar(
    modifier: Modifier = Modifier,
    onPurchaseClick: () -> Unit,
    buttonTitle: String,
    startPrice: String? = null,
    oldPrice: Double? = null,
    discount: Int? = null,
    isSkeleton: Boolean = false,
    isActive: Boolean = true,
    currency: String?
) {

    // Color state is read once here and reused below for the primary, tertiary, accent and
    // background colors.
    val state = rememberColors()

    if (isActive) {

        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(72.dp)
                ,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            // weight(1f) lets the price column take whatever width the button leaves, so a long
            // price is squeezed rather than the button.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {

                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ){
                    // The fixed 74 by 21 dp shimmer matches the 21 sp line height of the loaded
                    // price, so the row keeps roughly the same height while loading.
                    if (isSkeleton) {
                        Box(modifier = Modifier
                            .height(21.dp)
                            .width(74.dp)
                            .GBshimmer()
                        )
                    } else {
                        // Outside skeleton mode a null startPrice leaves this slot empty, with no
                        // placeholder.
                        if (startPrice != null) {
                            CustomText().newBuilder()
                                .setText(startPrice)
                                .setColor(rememberColors().value.text_primary)
                                .setFontSize(18.sp)
                                .setFontWeight(FontWeight.W600)
                                .setLineHeight(21.sp)
                                .setColor(state.value.text_primary)
                                .setModifier(modifier = Modifier.align(Alignment.CenterVertically))
                                .build()
                        }
                    }

                    // Shadows the parameter so the badge below appears only for positive values:
                    // discount 15 gives the badge text "-15%", while 0, a negative value or null
                    // shows nothing.
                    val discount: Int? = if (discount != null && discount > 0) discount else null

                    discount?.let {

                        // The badge still receives isSkeleton, so during loading it is drawn in
                        // its skeleton form instead of being hidden like the old price.
                        CustomBadge.Builder()
                            .setModifier(modifier = Modifier.align(Alignment.CenterVertically))
                            .setLeftText("-$discount%")
                            .setRightText("")
                            .setSize(3)
                            .setType(2)
                            .setLeftImageColor(colors.global_light_primary)
                            .setLeftImage(null)
                            .setRightImage(null)
                            .setRightImageColor(colors.global_light_primary)
                            .setIsSkeleton(isSkeleton)
                            .build()
                    }
                }

                // The old price is dropped while loading and when it is null, zero or negative;
                // for example 0.0 hides the whole strike-through block.
                val oldPrice: Double? = if (oldPrice != null && !isSkeleton && oldPrice > 0.0) oldPrice else null

                // Old price with a strike-through line drawn over it
                oldPrice?.let {

                    // ConstraintLayout lets the strike-through icon be pinned to the exact bounds
                    // of the old-price text instead of being placed beside it.
                    ConstraintLayout {
                        val (startPriceText, crossOldPrice) = createRefs()
                        // The old price is turned into display text by the formatPrice extension
                        // with the given currency, which may be null.
                        val formattedOldPrice = it.formatPrice(currency)
                        CustomText().newBuilder()
                            .setText(formattedOldPrice)
                            .setColor(rememberColors().value.text_primary)
                            .setFontSize(12.sp)
                            .setFontWeight(FontWeight.W400)
                            .setLineHeight(14.sp)
                            .setModifier(
                                modifier = Modifier.constrainAs(startPriceText) {
                                    // The text is anchored to the parent's top and both sides, so
                                    // the layout wraps the text and the text serves as the
                                    // reference for the icon.
                                    top.linkTo(parent.top)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                })
                            .setColor(state.value.text_tertiary)
                            .build()

                        Icon(
                            imageVector = Icon.Different.Crossline,
                            modifier = Modifier
                                .constrainAs(crossOldPrice) {
                                    // Linking all four edges to the text and using
                                    // fillToConstraints for the width stretches the line across
                                    // the full formatted price, whatever its length.
                                    start.linkTo(startPriceText.start)
                                    end.linkTo(startPriceText.end)
                                    top.linkTo(startPriceText.top)
                                    bottom.linkTo(startPriceText.bottom)
                                    width = Dimension.fillToConstraints
                                },
                            contentDescription = "CrossLineImage",
                            tint = state.value.bg_accent
                        )
                    }
                }
            }

            // isLoaderVisible follows isSkeleton, so the button shows its loader whenever the bar
            // is in loading mode.
            ButtonPrimaryWrapM(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .align(Alignment.CenterVertically),
                title = buttonTitle,
                isLoaderVisible = isSkeleton,
                onClick = {
                    onPurchaseClick()
                },
            )
        }
    } else {
        // The inactive branch ignores prices, discount and isSkeleton and shows only the message.
        Box(
            modifier = modifier
                .fillMaxWidth()
        ) {
            // In the modifier chain, the padding before background leaves a 16 dp side gap and 12
            // dp vertical gap around the rounded box, and the 8 dp padding after it spaces the
            // text inside the box.
            CustomText().newBuilder()
                .setText(stringResource(R.string.inactive_event_msg))
                .setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(18.sp)
                .setModifier(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                        .background(
                            shape = RoundedCornerShape(12.dp),
                            color = state.value.bg_level_4
                        )
                        .padding(8.dp)
                        .align(Alignment.Center)
                        )
                .setColor(state.value.bg_secondary)
                .setTextAlign(TextAlign.Center)
                .build()
        }
    }
}
