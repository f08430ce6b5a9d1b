/*
 * Renders a pill-shaped selectable chip on a Material3 Button, plus a preview grid of such chips.
 * The integer state sets the chip's colors, whether it starts selected and whether it is enabled.
 * The selection flag lives in saveable state keyed on that state. A click flips the flag and
 * passes the new value to the caller, and a press dims the colors through a shared interaction
 * source.
 */
package com.brimerex.gbapp.ui.components.chips.select

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.extensions.setAlpha
import com.brimerex.gbapp.ui.components.chips.def.ChipsDefault
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun ChipsSelect(
    modifier: Modifier,
    title: String,
    @ChipsDefault.State state: Int,
    onClick: (Boolean) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // This only becomes true because the same source is passed to the Button below; without that,
    // the pressed alpha would stay at 1.
    val pressed by interactionSource.collectIsPressedAsState()
    // State 2 starts the chip as selected
    var isSelected by rememberSaveable(state) { mutableStateOf(state == 2) }
    // Both colors depend only on the state argument, not on the local selection flag.
    val containerColor = getContentColor(state)
    val contentColor = getTextColor(state)
    val containerModifier =
        modifier
            .height(32.dp)
    val shape = RoundedCornerShape(24.dp)
    // State 3 is the disabled chip
    val enabled = state != 3
    // Each side gets 16 - 8 = 8dp of padding, which adds to the text's own 4dp for 12dp from the
    // chip edge to the title.
    val paddings = PaddingValues(start = 16.dp.minus(8.dp), end = 16.dp.minus(8.dp))
    // A pressed chip draws at 80% opacity and a disabled one at 40%, so the three looks stay
    // distinct.
    val pressedAlpha = if (pressed) 0.8f else 1f
    val colors =
        ButtonDefaults.buttonColors(
            containerColor = containerColor.setAlpha(pressedAlpha),
            contentColor = contentColor.setAlpha(if (pressed) 0.8f else 1f),
            disabledContainerColor = containerColor.setAlpha(0.4f),
            disabledContentColor = contentColor.setAlpha(0.4f),
        )

    Button(
        modifier = containerModifier,
        enabled = enabled,
        onClick = {
            if (state != 3) {
                // The flag is flipped before the callback so the caller gets the new value. A chip
                // made with state 2 starts selected, so its first click sends false.
                isSelected = !isSelected
                onClick(isSelected)
            }
        },
        shape = shape,
        colors = colors,
        contentPadding = paddings,
        interactionSource = interactionSource,
    ) {
        val colors by rememberColors()

        // The title is 14sp with 16sp line height, centered vertically inside the button's row
        // content.
        CustomText()
            .newBuilder()
            .setText(title)
            .setColor(colors.text_primary)
            .setFontSize(14.sp)
            .setFontWeight(FontWeight.W500)
            .setLineHeight(16.sp)
            .setModifier(
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp.minus(4.dp), end = 8.dp.minus(4.dp)),
            ).setColor(Color.Unspecified)
            .build()
    }
}

@Composable
@Preview()
fun Preview() {
    // Every state appears in each section row, giving a 3 by 3 grid of chips.
    val states = listOf(1, 2, 3)
    val sections = listOf("Пушкинская карта", "Тест", "Что-то еще")
    LazyColumn(
        modifier =
            Modifier
                .fillMaxSize()
                .background(rememberColors().value.bg_level_2),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A zero-height item makes spacedBy add an 8dp gap before the first row. The matching item
        // at the end does the same after the last row.
        item { Box(modifier = Modifier.height(0.dp)) }
        items(sections.size) { rowIndex ->
            val section = sections[rowIndex]

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The zero-height boxes at both ends of the row give 8dp of space before the first
                // chip and after the last.
                item { Box(modifier = Modifier.height(0.dp)) }
                items(states.size) { index ->
                    ChipsSelectBuilder()
                        .setState(states[index])
                        .setTitle(section)
                        .build()
                }
                item { Box(modifier = Modifier.height(0.dp)) }
            }
        }
        item { Box(modifier = Modifier.height(0.dp)) }
    }
}
