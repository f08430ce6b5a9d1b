/*
 * Draws a circular forward-arrow image above a label from the show_all string resource, both
 * centred horizontally and joined in a packed vertical chain. Each composition clears and rebuilds
 * the references and chain, writes contentTracker for measurement to observe, and reports changed
 * helpers through onHelpersChanged.
 */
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

@Composable
fun ConstraintLayoutScope.ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    onHelpersChanged: () -> Unit,
    colorsDelegate: State<Colors.AppColors>
) {
    // Written before any references are built, so measurement that reads this state is linked to
    // this composition.
    contentTracker.value = Unit
    // Captured before reset() and the chain call so the check at the end can tell whether this
    // pass produced different helpers from the previous one.
    val initialHelpersHashCode = helpersHashCode
    reset()
    val (it, arrow_icon) = createRefs()
    // The packed chain keeps the image and text adjacent, so the text's 8.dp top padding is the
    // only gap between them.
    createVerticalChain(it, arrow_icon, chainStyle = ChainStyle.Packed)
    Image(imageVector = Icon._24x24.ArrowForward,
        contentDescription = "ArrowForward",
        modifier = Modifier.size(56.dp).background(
            colorsDelegate.value.button_secondary, CircleShape
        ).padding(16.dp).constrainAs(it) {
            centerHorizontallyTo(parent)
        })
    val text = stringResource(R.string.show_all)
    val textColors = rememberColors()
    (CustomText().newBuilder().setText(text).setColor(textColors.value.text_primary).setFontSize(16.sp).setFontWeight(FontWeight.W500).setLineHeight(19.sp).setColor(colorsDelegate.value.text_primary).setModifier(Modifier.padding(top = 8.dp).constrainAs(arrow_icon) {
        centerHorizontallyTo(parent)
    }).build())
    if (helpersHashCode != initialHelpersHashCode) {
        // SideEffect defers the callback until this composition has been applied, instead of
        // running it during composition.
        SideEffect(onHelpersChanged)
    }
}
