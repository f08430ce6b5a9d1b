/*
 * Adds a Compose modifier that shakes an element horizontally by animating an IntOffset between a
 * resting offset and zero. The target flips with the enabled flag, and a repeatable reversing
 * tween drives the value. A layout-phase offset lambda applies that value only while enabled, so
 * only a false-to-true change shows motion.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private const val ENABLED = "enabled"
/**
 * Length of one pass; with the default 5 iterations a shake lasts 5 × 50 = 250 ms.
 */
private const val SHAKE_DURATION_MS = 50

/**
 * Трясёт элемент вдоль оси X.
 *
 * @param enabled срабатывает на фронтах: `false → true`.
 */
fun Modifier.shake(
    enabled: Boolean,
    offsetX: Int = -10,
    iterations: Int = 5,
    durationMillis: Int = SHAKE_DURATION_MS
): Modifier =
    composed(
        inspectorInfo =
            debugInspectorInfo {
                name = "shake"
                properties[ENABLED] = enabled
            }
    ) {
        // Целевое смещение: 0 при "enabled", offsetX в покое
        val target = if (enabled) IntOffset.Zero else IntOffset(offsetX, 0)

        val animatedOffset = animateIntOffsetAsState(
            targetValue = target,
            animationSpec =
                repeatable(
                    iterations = iterations,
                    animation = tween(durationMillis = durationMillis, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                )
        )

        // Лямбда пересоздаётся только при смене enabled или объекта состояния анимации
        val offsetLambda = remember(enabled, animatedOffset) {
            { _: Density -> if (enabled) animatedOffset.value else IntOffset.Zero }
        }

        // The lambda overload reads the animated value during layout, so each frame moves the
        // element without recomposing; units are pixels, e.g. offsetX -10 swings it 10 px left and
        // back.
        Modifier.offset(offsetLambda)
    }
