/*
 * Draws a Material 3 Button holding one tinted icon, with size, shape and padding derived from the
 * codes through the extension helpers. A remembered interaction source reports presses, and both
 * colors go through setAlpha with 0.8 while pressed, 1 otherwise and 0.4 when disabled. JvmName
 * makes Java callers see this file's functions in the class CustomIconButtonKt.
 */
@file:JvmName("CustomIconButtonKt")

package com.brimerex.gbapp.ui.components.buttons.iconButtons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.extensions.setAlpha

@Composable
fun CustomIconButton(
    modifier: Modifier,
    @CustomIconButton.Size size: Int,
    @CustomIconButton.Style style: Int,
    @CustomIconButton.IconSize iconSize: Int,
    @CustomIconButton.BgType bgType: Int,
    icon: ImageVector,
    isEnabled: Boolean,
    bgColor: Color,
    iconColor: Color,
    onClick: () -> Unit
) {

    // Remembered so the same source lives across recompositions; a fresh one each time would lose
    // the pressed state.
    val mutableInteractionSource = remember { MutableInteractionSource() }
    // Reading this state makes the composable recompose when a press starts or ends, so the colors
    // update.
    val pressed by mutableInteractionSource.collectIsPressedAsState()

    val buttonModifier = modifier
        .setSize(size)

    // A null shape from BG_NONE or an unknown code falls back to the default button shape.
    val buttonShape = bgType.getShape() ?: ButtonDefaults.shape

    val buttonContentPadding = size.contentPadding

    // Sharing mutableInteractionSource with Button is what lets presses on it reach the pressed
    // flag above.
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = isEnabled,
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = bgColor.setAlpha(if(pressed) 0.8f else 1f),
            contentColor = iconColor.setAlpha(if(pressed) 0.8f else 1f),
            disabledContainerColor = bgColor.setAlpha(0.4f),
            disabledContentColor = iconColor.setAlpha(0.4f),
        ),
        contentPadding = buttonContentPadding,
        interactionSource = mutableInteractionSource
    ) {
        // The tint uses the alpha-adjusted content color provided by the Button.
        Icon(
            imageVector = icon,
            contentDescription = "CustomIconButton",
            modifier = Modifier,
            tint = LocalContentColor.current
        )
    }
}
