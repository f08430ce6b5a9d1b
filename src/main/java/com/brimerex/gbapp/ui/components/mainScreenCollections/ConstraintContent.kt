// helpersHashCode and reset() are only published by ConstraintLayout for its inline functions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.mainScreenCollections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ArrowForward
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Composable content for a ConstraintLayout that stacks a circular arrow icon above a show-all
 * label, rebuilds its references on each run and reports helper changes through onHelpersChanged.
 */
class ConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged:  () -> Unit,
    private val colorsDelegate: State<Colors.AppColors>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // The helper hash is captured before reset, so the later comparison can tell whether this
        // run declared different helpers, such as the chain.
        val helpersHashCode = scope.helpersHashCode
        // Restarts the scope's reference and helper bookkeeping so this run declares its layout
        // from scratch rather than on top of the previous run's.
        scope.reset()
        val (image, text) = scope.createRefs()
        // A packed chain keeps the arrow and label together as one block, centred vertically in
        // the parent rather than spread apart.
        scope.createVerticalChain(
            image, text,
            chainStyle = ChainStyle.Packed,
        )
        // Background comes before padding, so the circle fills the full 56dp and the 16dp inset
        // leaves 56 - 2 × 16 = 24dp for the 24x24 icon.
        val arrowModifier = Modifier
            .size(56.dp)

            .background(colorsDelegate.value.button_secondary, CircleShape)
            .padding(16.dp)

        Image(
            imageVector = Icon._24x24.ArrowForward,
            contentDescription = "ArrowForward",
            modifier = with(scope) {
                arrowModifier
                    .constrainAs(image) {
                        // This constraint block is a new lambda on every run, unlike the
                        // remembered ArrowAboveText with the same links.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(text.top)
                    }
            },
        )

        val baseText = stringResource(R.string.show_all)
        val baseTextColor = rememberColors().value.text_primary
        val baseTextSize = 16.sp
        val baseTextWeight = FontWeight.W500
        val baseLineHeight = 19.sp
        CustomText()
            .newBuilder()
            .setText(baseText)
            .setColor(baseTextColor)
            .setFontSize(baseTextSize)
            .setFontWeight(baseTextWeight)
            .setLineHeight(baseLineHeight)
            .setColor(color = colorsDelegate.value.text_primary)
            .setModifier(
                // Assign reference "text" to the Composable and
                // initialize constraints
                with(scope) {
                    // The 8dp top padding sets the gap between the arrow and the label inside the
                    // packed chain.
                    Modifier.padding(top = 8.dp).constrainAs(text) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(image.bottom)
                        bottom.linkTo(parent.bottom)
                    }
                }
            )

            .build()

        // A changed hash means this run declared different helpers than the previous one.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until this composition is applied, so
            // onHelpersChanged runs only after composition.
            SideEffect(onHelpersChanged)
        }
    }

}
