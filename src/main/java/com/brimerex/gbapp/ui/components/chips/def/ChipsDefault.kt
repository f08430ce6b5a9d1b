/*
 * Draws a rounded, 32dp-high chip as a Material 3 Button, with an optional slot before and after a
 * title, styled by an integer state. The state picks the base container and text colors through
 * getContentColor and getTextColor. ChipsDefault then dims them for press and disabled state and
 * passes the dimmed text color to both slot lambdas, so icons match the label.
 * ChipsDefaultBuilderBase is the usual caller, and the preview renders sample chips in a list.
 */
package com.brimerex.gbapp.ui.components.chips.def

import androidx.annotation.IntDef
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.extensions.setAlpha
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Integer state codes accepted by the chip; the annotation lets Android lint flag calls that pass
 * other Int literals to parameters marked with it.
 */
internal object ChipsDefault{
    const val STATE_DEFAULT = 1
    const val STATE_ACTIVE = 2
    const val STATE_DISABLE = 3

    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
    @IntDef(STATE_DEFAULT, STATE_ACTIVE, STATE_DISABLE)
    annotation class State
}

/**
 * Everything visual derives from state and the press flag: state 3 disables the Button so Material
 * uses the disabled colors, state 2 switches to the accent palette, and any other value, including
 * 1 or the 0 used in the preview, takes the default palette. onClick is delivered only while the
 * Button is enabled.
 */
@Composable
fun ChipsDefault(
    modifier: Modifier,
    title: String,
    contentOnStart: @Composable BoxScope.(Color) -> Unit,
    contentOnEnd: @Composable BoxScope.(Color) -> Unit,
    @ChipsDefault.State state: Int,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; it is shared with the Button below,
    // which emits press interactions into it, and isPressed reads them back.
    val interactionSource = remember { MutableInteractionSource() }

    val isPressed by interactionSource.collectIsPressedAsState()
    val localContentColor = getContentColor(state)
    val localTextColor = getTextColor(state)
    // state 3 is the disabled one
    val localTextAlpha = if (isPressed) 0.8f else if (state == 3) 0.4f else 1f
    val colorsAlpha = localTextColor.setAlpha(localTextAlpha)

    // Enabled colors fade to 0.8 only while pressed; Material uses the disabled pair whenever
    // enabled is false, which gives state 3 a fixed 0.4 look.
    Button(
        modifier = modifier
            .height(32.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = localContentColor.setAlpha(if (isPressed) 0.8f else 1f),
            contentColor = localTextColor.setAlpha(if (isPressed) 0.8f else 1f),
            disabledContainerColor = localContentColor.setAlpha(0.4f),
            disabledContentColor = localTextColor.setAlpha(0.4f)
        ),
        shape = RoundedCornerShape(24.dp),
        contentPadding = PaddingValues(
            start = 8.dp,
            end = 8.dp
        ),
        enabled = state != 3,
        onClick = onClick,
        interactionSource = interactionSource,
    ) {
        // Button content is laid out in a row, so align centers each slot vertically; the slot
        // gets colorsAlpha rather than the raw text color so its tint follows press and disabled
        // dimming.
        Box(
            modifier = Modifier.align(
                Alignment.CenterVertically
            )
        ) {
            contentOnStart(colorsAlpha)
        }

        // Unspecified color lets the text take the button's content color
        CustomText().newBuilder()
            .setText(title)
            .setColor(rememberColors().value.text_primary)
            .setFontSize(14.sp)
            .setFontWeight(FontWeight.W500)
            .setLineHeight(16.sp)
            .setModifier(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        horizontal = 4.dp
                    )
            )
            .setColor(Color.Unspecified)
            .build()

        // Same treatment as the start slot, placed after the title.
        Box(
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            contentOnEnd(colorsAlpha)
        }
    }
}

@Composable
@Preview
fun Preview() {
    // Sample list: five chips with state 0, which falls to the default palette, then two disabled
    // chips with state 3.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(rememberColors().value.bg_level_2),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        item {
            ChipsDefault(
                modifier = Modifier,
                title = "Акция",
                contentOnStart = { },
                contentOnEnd = { },
                state = 0,
                onClick = { }
            )
        }

        item {
            ChipsDefault(
                modifier = Modifier,
                title = "Лучшая цена",
                contentOnStart = { },
                contentOnEnd = { },
                state = 0,
                onClick = { }
            )
        }

        item {
            ChipsDefault(
                modifier = Modifier,
                title = "Выбрать все",
                contentOnStart = { },
                contentOnEnd = { },
                state = 0,
                onClick = { }
            )
        }

        item {
            ChipsDefault(
                modifier = Modifier,
                title = "Озеро Иссык-Куль",
                contentOnStart = { },
                contentOnEnd = { },
                state = 0,
                onClick = { }
            )
        }

        item {
            ChipsDefault(
                modifier = Modifier,
                title = "Открывается",
                contentOnStart = { },
                contentOnEnd = { },
                state = 0,
                onClick = { }
            )
        }

        item {
            ChipsDefault(
                modifier = Modifier,
                title = "Акция",
                contentOnStart = { },
                contentOnEnd = { },
                state = 3,
                onClick = { }
            )
        }

        item {
            ChipsDefault(
                modifier = Modifier,
                title = "Лучшая цена",
                contentOnStart = { },
                contentOnEnd = { },
                state = 3,
                onClick = { }
            )
        }
    }
}
