/*
 * Draws a 60dp tappable badge with a shadowed 40dp circle pinned to the top-end corner, holding a
 * 24dp ring. When a counter is given, the ring is filled with the accent color and the number is
 * drawn over it. When the counter is null, the ring stays hollow and no text is drawn. A
 * transparent box is drawn last and spans the whole square, so taps anywhere in it reach onClick
 * without a ripple.
 */
package com.brimerex.gbapp.ui.components.photo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.extensions.setAlpha
import com.brimerex.gbapp.ui.components.buttons.noRippleClickable
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.CircleShadow
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun PhotosSelector(
    modifier: Modifier = Modifier,
    counter: Int? = null,
    onClick: () -> Unit = {}
) {
    val colors = colors()
    // The circle fills only 40dp of the 60dp square, so the start and bottom sides keep a 20dp
    // band that is still clickable.
    ConstraintLayout(modifier = modifier.size(60.dp)) {
        val (
            text,
            circle,
            button,
        ) = createRefs()

        CircleShadow(
            modifier = Modifier
                .constrainAs(circle) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .size(40.dp),
            shadowElevation = arrayOf<Pair<Float, Color>>(
                0f to Color.Black.setAlpha(0.1f),
                1f to Color.Transparent
            ),
        ) {
            // The fill is clipped to a circle 1dp inside the 24dp box, and a null counter makes it
            // transparent, leaving only the ring.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .border(2.dp, colors.global_light_primary, CircleShape)
                    .padding(1.dp)
                    .clip(CircleShape)
                    .background(
                        color = if (counter != null) colors.bg_accent else Color.Transparent
                    )
                    .align(Alignment.Center)
            )
        }
        // Linking all four sides to the circle centres the number over the ring for any digit
        // count.
        counter?.let {
            // Caption1 bold text style, recolored for the light circle
            CustomText()
                .newBuilder()
                .setText(counter.toString())
                .setColor(rememberColors().value.text_primary)
                .setFontSize(12.sp)
                .setFontWeight(FontWeight.W700)
                .setLineHeight(14.sp)
                .setColor(colors.global_light_primary)
                .setModifier(
                    modifier = Modifier.constrainAs(text) {
                        top.linkTo(circle.top)
                        end.linkTo(circle.end)
                        start.linkTo(circle.start)
                        bottom.linkTo(circle.bottom)
                    }
                )
                .build()
        }
        // Being declared last puts this box above the circle and text. fillToConstraints stretches
        // it to all four parent edges, so it covers the full 60dp area.
        Box(
            modifier = Modifier
                .constrainAs(button) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .noRippleClickable(onClick = onClick)
        )
    }
}
