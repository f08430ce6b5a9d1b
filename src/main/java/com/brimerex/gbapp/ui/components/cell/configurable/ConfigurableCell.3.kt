package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.components.customText.Body1Medium
import com.brimerex.gbapp.ui.components.photo.AvatarBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CheckBoxOff
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CheckBoxOn
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.RadioCircleOff
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.RadioCircleOn
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
private fun LeftTypePhotoAndText(
    modifier: Modifier = Modifier,
    builder: AvatarBuilder,
    title: String?,
    isSkeleton: Boolean
) {

    val colors by rememberColors()

    Row(
        modifier = modifier.padding(top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start

    ) {
        builder
            .setIsSkeleton(isSkeleton)
            .build()

        // With a null title only the avatar is drawn, and no text shimmer appears even in skeleton
        // mode.
        title?.let {
            // The avatar comes first, so the text sits 12 dp after it and is centred vertically,
            // overriding the row's top alignment.
            val modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically)

            when {
                isSkeleton -> Box(
                    modifier = modifier
                        .size(width = 120.dp, height = 21.dp)
                        .GBshimmer()
                )

                else -> {
                    // The title is kept to one line and cut with an ellipsis.
                    Body1Medium(text = it)
                        .setModifier(modifier = modifier)
                        .setTextOverflow(TextOverflow.Ellipsis)
                        .setMaxLines(1)
                        .setColor(color = colors.text_primary)
                        .build()
                }
            }
        }
    }
}

@Composable
private fun RowScope.RightTypeRadio(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isSkeleton: Boolean,
    onClick: (() -> Unit)? = null,
) {
    val buttonOn = Icon._24x24.RadioCircleOn
    val buttonOff = Icon._24x24.RadioCircleOff

    // A null onClick becomes an empty lambda, so the toggle stays enabled and a tap does nothing.
    RightRadioButton(
        modifier = modifier,
        isSelected = isSelected,
        isSkeleton = isSkeleton,
        buttonOn = buttonOn,
        buttonOff = buttonOff,
        onClick = { onClick?.invoke() }
    )
}

@Composable
private fun RightTypeCheckbox(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isSkeleton: Boolean,
    onClick: (() -> Unit)? = null,
) {

    val buttonOn = Icon._24x24.CheckBoxOn
    val buttonOff = Icon._24x24.CheckBoxOff

    // Same icon toggle as the radio variant, differing only in the checkbox icons.
    RightRadioButton(
        modifier = modifier,
        isSelected = isSelected,
        isSkeleton = isSkeleton,
        buttonOn = buttonOn,
        buttonOff = buttonOff,
        onClick = { onClick?.invoke() }
    )
}


@Composable
private fun RightRadioButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isSkeleton: Boolean,
    buttonOn: ImageVector,
    buttonOff: ImageVector,
    onClick: () -> Unit,
) {

    val colors by rememberColors()
    // The new checked value from the toggle is discarded: onClick only reports the tap, and the
    // icon follows isSelected alone, so the caller must flip that state itself.
    when {
        // While loading, a 48 dp shimmer square takes the toggle's place and gets none of the
        // passed modifier or start padding.
        isSkeleton -> Box(
            modifier = Modifier
                .size(48.dp)
                .GBshimmer()
        )

        else -> IconToggleButton(
            checked = isSelected,
            onCheckedChange = { onClick() },
            modifier = modifier
                .padding(start = 8.dp)
        ) {
            androidx.compose.material3.Icon(
                imageVector = if (isSelected) buttonOn else buttonOff,
                contentDescription = "Example",
                tint = if (isSelected) colors.secondary_orange else colors.button_icon_disabled,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
