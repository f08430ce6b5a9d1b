/*
 * Draws a Material 3 Switch in the app's theme colors. The caller's modifier comes first, then
 * padding of 8dp on the start, top and bottom and 12dp on the end. Checked and unchecked states
 * each get a thumb and track color, and the unchecked state also gets a border color. Each
 * disabled color is the matching enabled color at 0.4 alpha. Icon colors and the checked border
 * colors are Unspecified.
 */
package com.brimerex.gbapp.ui.components.customSwitch

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun CustomSwitch(
    modifier: Modifier,
    isChecked: Boolean,
    isEnabled: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    // The delegate reads the colors state value each time a color is read.
    val colors by rememberColors()
    // A null onCheckedChange is passed through, which makes the Material 3 Switch ignore taps and
    // show only isChecked.
    Switch(
        modifier = modifier.padding(
            start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp
        ),
        checked = isChecked,
        onCheckedChange = onCheckedChange,
        enabled = isEnabled,
        colors = SwitchColors(
            checkedThumbColor = colors.global_light_primary,
            checkedTrackColor = colors.bg_success,
            checkedBorderColor = Color.Unspecified,
            checkedIconColor = Color.Unspecified,
            uncheckedThumbColor = colors.border_primary,
            uncheckedTrackColor = colors.bg_secondary_subdued,
            uncheckedBorderColor = colors.border_primary,
            uncheckedIconColor = Color.Unspecified,
            disabledCheckedThumbColor = colors.global_light_primary.copy(0.4f),
            disabledCheckedTrackColor = colors.bg_success.copy(0.4f),
            disabledCheckedBorderColor = Color.Unspecified,
            disabledCheckedIconColor = Color.Unspecified,
            disabledUncheckedThumbColor = colors.border_primary.copy(0.4f),
            disabledUncheckedTrackColor = colors.bg_secondary_subdued.copy(0.4f),
            disabledUncheckedBorderColor = colors.border_primary.copy(0.4f),
            disabledUncheckedIconColor = Color.Unspecified,
        )
    )
}
