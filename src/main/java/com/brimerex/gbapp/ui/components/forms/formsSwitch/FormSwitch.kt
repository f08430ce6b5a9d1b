/*
 * Draws one form row with a title at the start and a switch after it. The checked state, enabled
 * flag and change callback are passed straight through to the switch. The row holds no state of
 * its own, and the title takes whatever width the switch leaves.
 */
package com.brimerex.gbapp.ui.components.forms.formsSwitch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.ui.components.customSwitch.CustomSwitchBuilder
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun FormSwitch(
    modifier: Modifier,
    title: String,
    isChecked: Boolean,
    isEnabled: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
) {

    val primaryColor by rememberColors()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Body2Medium text style
        val textColors by rememberColors()
        // weight(1f) makes the title fill the width left over after the switch is measured, which
        // pushes the switch to the end of the row. Its own CenterVertically alignment overrides
        // the Row's Top alignment for the text only. The 14.5 dp top and bottom padding with the
        // 19 sp line height set the text's height.
        CustomText().newBuilder()
            .setText(title)
            .setColor(textColors.text_primary)
            .setFontSize(16.sp)
            .setFontWeight(FontWeight.W500)
            .setLineHeight(19.sp)
            .setModifier(
                Modifier
                    .padding(
                        start = 16.dp, top = 14.5.dp,
                        bottom = 14.5.dp
                    )
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            )
            .setColor(primaryColor.text_primary)
            .build()

        // The switch has no weight, so it keeps its own measured size and sits 4 dp from the row's
        // end. A null onCheckedChange is handed on unchanged.
        CustomSwitchBuilder()
            .setModifier(
                Modifier
                    .padding(end = 4.dp)
            )
            .setIsChecked(isChecked)
            .setIsEnabled(isEnabled)
            .setOnCheckedChange(onCheckedChange)
            .build()
    }
}
