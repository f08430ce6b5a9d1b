/*
 * Shows a two-thumb range slider whose bounds and selected values snap to whole multiples of
 * `step`, and reports the chosen range to the caller. The helpers `getLeftValue` and
 * `getRightValue` turn the float thumb positions back into doubles: they round to the step, and
 * where a thumb sits on a widened bound they report the real `minValue` or `maxValue` instead.
 * `SliderThumb` draws each thumb from the same colors. It watches that thumb's interaction source
 * and grows the thumb while it is pressed or dragged. A short haptic tick plays whenever a
 * reported value changes.
 */
package com.brimerex.gbapp.ui.components.range

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.App
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * The caller's bounds and preselected values are snapped to the step once. After that, every
 * recomposition recomputes the reported values from the current thumb positions.
 */
@Composable
fun CustomRange(
    modifier: Modifier,
    minValue: Double,
    maxValue: Double,
    predefinedSelectedMin: Double,
    predefinedSelectedMax: Double,
    isEnabled: Boolean = true,
    step: Double = 100.0,
    onValueChangeFinished: (Double, Double) -> Unit = { _, _ -> },
    onValueChanged: (Double, Double) -> Unit = { _, _ -> },
) {
    val appColors = rememberColors()
    val startInteractionSource = remember { MutableInteractionSource() }
    val endInteractionSource = remember { MutableInteractionSource() }
    // Slider bounds are widened to whole multiples of the step
    val sliderMin by remember { mutableDoubleStateOf(floor(minValue / step) * step) }
    // For example, with minValue 150, maxValue 950 and step 100, the slider runs from 100 to 1000.
    // These bounds are remembered without keys, so later changes to minValue or maxValue do not
    // move them.
    val sliderMax by remember { mutableDoubleStateOf(ceil(maxValue / step) * step) }
    // Keyed on the caller's value, so a new preselection resets the thumb. A preselection of
    // 230..770 with step 100 becomes 200..800.
    val selectedMin = remember(predefinedSelectedMin) { mutableFloatStateOf((floor(predefinedSelectedMin / step) * step).toFloat()) }
    val selectedMax = remember(predefinedSelectedMax) { mutableFloatStateOf((ceil(predefinedSelectedMax / step) * step).toFloat()) }
    val selectedMinValue = selectedMin.floatValue
    val selectedMaxValue = selectedMax.floatValue
    // Holds the live thumb positions during a drag. It is recreated, and a drag is lost, whenever
    // the snapped preselected values change.
    var sliderPosition by remember(selectedMinValue, selectedMaxValue) { mutableStateOf(selectedMinValue..selectedMaxValue) }
    var startValueState by remember(selectedMinValue) { mutableDoubleStateOf(selectedMinValue.toDouble()) }
    var endValueState by remember(selectedMaxValue) { mutableDoubleStateOf(selectedMaxValue.toDouble()) }
    val vibratorManager by remember { mutableStateOf(App.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator) }
    // Both values are already rounded to the step, so each effect restarts, and the device ticks,
    // only when a thumb crosses into another step. The effects also run once when the slider first
    // appears.
    LaunchedEffect(startValueState) { vibratorManager.shortVibrate() }
    LaunchedEffect(endValueState) { vibratorManager.shortVibrate() }
    // With sliderMin 100 and minValue 150, a thumb at 100 reports 150, and a thumb at 230 reports
    // 300.
    startValueState = getLeftValue(sliderPosition, sliderMin, minValue, step)
    endValueState = getRightValue(sliderPosition, sliderMax, maxValue, step)
    // Runs on every recomposition, so the caller sees each intermediate value while a thumb is
    // dragged.
    onValueChanged(startValueState, endValueState)
    val colors = SliderColors(
        thumbColor = appColors.value.bg_accent,
        activeTickColor = appColors.value.bg_accent,
        activeTrackColor = appColors.value.bg_accent,
        disabledThumbColor = appColors.value.bg_level_1,
        disabledActiveTickColor = appColors.value.bg_level_1,
        disabledInactiveTickColor = appColors.value.bg_level_1,
        disabledActiveTrackColor = appColors.value.bg_level_1,
        disabledInactiveTrackColor = appColors.value.bg_level_1,
        inactiveTickColor = appColors.value.bg_level_1,
        inactiveTrackColor = appColors.value.bg_level_1,
    )
    // The `steps` count below places a tick on every multiple of `step` between the bounds. For
    // the range 100..1000 with step 100, it gives 9 inner stops.
    RangeSlider(
        value = sliderPosition,
        onValueChange = { sliderPosition = it },
        modifier = modifier,
        enabled = isEnabled,
        valueRange = sliderMin.toFloat()..sliderMax.toFloat(),
        onValueChangeFinished = {
            onValueChanged(
                getLeftValue(sliderPosition, sliderMin, minValue, step),
                getRightValue(sliderPosition, sliderMax, maxValue, step),
            )
            onValueChangeFinished(
                getLeftValue(sliderPosition, sliderMin, minValue, step),
                getRightValue(sliderPosition, sliderMax, maxValue, step),
            )
        },
        colors = colors,
        startInteractionSource = startInteractionSource,
        endInteractionSource = endInteractionSource,
        startThumb = {
            SliderThumb(
                interactionSource = startInteractionSource,
                colors = colors,
                enabled = isEnabled,
                isExtreme = sliderPosition.start <= sliderMin,
            )
        },
        endThumb = {
            SliderThumb(
                interactionSource = endInteractionSource,
                colors = colors,
                enabled = isEnabled,
                isExtreme = sliderPosition.endInclusive >= sliderMax,
            )
        },
        track = { rangeSliderState ->
            SliderDefaults.Track(
                rangeSliderState = rangeSliderState,
                modifier = Modifier.height(4.dp),
                enabled = isEnabled,
                colors = colors,
                drawStopIndicator = { },
                thumbTrackGapSize = 0.dp,
            )
        },
        steps = abs(floor((sliderMax - sliderMin) / step).toInt() - 1)
    )
}

/**
 * Pulls out the lower thumb's position and widens it to Double.
 */
private fun getLeftValue(value: ClosedFloatingPointRange<Float>, start: Double, minValue: Double, step: Double): Double =
    getLeftValue(value.start.toDouble(), start, minValue, step)

// At or below the slider start the value is clamped to minValue, otherwise rounded up to the step
private fun getLeftValue(value: Double, start: Double, minValue: Double, step: Double): Double = when (value <= start) {
    // The slider never lets the thumb go below `start`, so this normally returns minValue. Exactly
    // 0 ≤ 0 with minValue 0 returns 0.
    true -> max(value, minValue)
    else -> ceil(value / step) * step
}

/**
 * Pulls out the upper thumb's position and widens it to Double.
 */
private fun getRightValue(value: ClosedFloatingPointRange<Float>, end: Double, maxValue: Double, step: Double): Double =
    getRightValue(value.endInclusive.toDouble(), end, maxValue, step)

// At or above the slider end the value is clamped to maxValue, otherwise rounded up to the step
private fun getRightValue(value: Double, end: Double, maxValue: Double, step: Double): Double = when (value >= end) {
    // With sliderMax 1000 and maxValue 950, a thumb resting at 1000 reports 950.
    true -> min(value, maxValue)
    else -> ceil(value / step) * step
}

/**
 * Draws a circular thumb as a sized Spacer with a ripple, hover tracking, a fill and a 3 dp ring.
 * A thumb resting on a slider bound is filled solid; elsewhere it shows a contrasting fill inside
 * the colored ring.
 */
@Composable
fun SliderThumb(
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    colors: SliderColors = SliderDefaults.colors(),
    enabled: Boolean = true,
    inactiveThumbSize: Dp = 28.dp,
    activeThumbSize: Dp = 38.dp,
    isExtreme: Boolean = true,
) {
    val appColors = rememberColors()
    // Holds the presses and drags that are still in progress on this thumb. The list is filled by
    // InteractionCollector.
    val interactions = remember { mutableStateListOf<Interaction>() }
    // Keyed on the source, so collection restarts if a different source is passed in.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect(InteractionCollector(interactions))
    }
    // The thumb stays enlarged as long as any press or drag is still open, for example 38 dp
    // instead of 28 dp with the defaults.
    val size = when {
        interactions.isNotEmpty() -> activeThumbSize
        else -> inactiveThumbSize
    }
    Spacer(
        modifier
            .size(size)
            .indication(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = size / 2)
            )
            .hoverable(interactionSource = interactionSource)
            .background(
                color = when {
                    // A thumb away from either bound uses the inverse icon color. The border below
                    // still shows the thumb color as a ring around it.
                    !isExtreme -> appColors.value.icon_primary_inverse
                    else -> when (enabled) {
                        true -> colors.thumbColor
                        false -> colors.disabledThumbColor
                    }
                },
                shape = CircleShape
            )
            .border(
                width = 3.dp,
                color = when (enabled) {
                    // The ring follows the enabled state even when the fill does not, so every
                    // thumb stays outlined.
                    true -> colors.thumbColor
                    else -> colors.disabledThumbColor
                },
                shape = CircleShape,
            )
    )
}

/**
 * The `hasVibrator` check skips devices that have no vibrator. The API level then picks the
 * richest effect available. `time` is in milliseconds and is only used below API 29.
 */
private fun Vibrator.shortVibrate(time: Long = 10) {
    if (this.hasVibrator()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // API 29 and later use the system's predefined tick, which ignores `time`.
            this.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26–28 play a one-shot pulse of `time` ms at the default amplitude.
                this.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                this.vibrate(time)
            }
        }
    }
}
