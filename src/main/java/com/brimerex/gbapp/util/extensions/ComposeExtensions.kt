/*
 * Compose helpers for effects that skip their first runs, the status bar height, a radial circle
 * shadow, a remembered holder whose writes don't recompose, and tracking of a previous value.
 * CircleShadow draws through circleShadow, and rememberPrevious keeps its value in rememberRef.
 */
package com.brimerex.gbapp.util.extensions

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.brimerex.gbapp.extensions.setAlpha
import kotlinx.coroutines.CoroutineScope

/**
 * The first launch only sets the flag, so block runs on each later key change but not on first
 * composition: key 1 is skipped, then a change to 2 calls block(2).
 */
@Composable
fun <T> UpdateEffect(key: T, block: suspend CoroutineScope.(key: T) -> Unit) {
    val isTriggered = remember { mutableStateOf(false) }
    LaunchedEffect(key1 = key) {
        if (isTriggered.value) {
            block(key)
        } else {
            isTriggered.value = true
        }
    }
}

// The first `count` resumes run skippedBlock, every later resume runs block.
@Composable
fun <T> ResumeSkip(
    key: T,
    count: Int = 0,
    skippedBlock: (key: T) -> Unit,
    block: (key: T) -> Unit,
    onPauseBlock: () -> Unit = {}
) {
    val counter = remember { mutableIntStateOf(0) }
    // Keying the effect on null keeps a key change from restarting it and advancing the counter,
    // while rememberUpdatedState still hands each resume the newest key; with count 1 the first
    // resume is skipped and the second runs block.
    val currentKey = rememberUpdatedState(key)
    LifecycleResumeEffect(key1 = null) {
        if (counter.intValue >= count) block(currentKey.value)
        else skippedBlock(currentKey.value)
        counter.intValue = counter.intValue + 1
        onPauseOrDispose { onPauseBlock() }
    }
}

@Composable
fun getStatusBarHeight(): Dp {
    val resources = Resources.getSystem()
    // Reads the system status bar dimension in pixels and converts it through pxToDp.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val dimensionPixelSize = resources.getDimensionPixelSize(resourceId)
    return pxToDp(dimensionPixelSize)
}

@Composable
fun Modifier.circleShadow(
    vararg colorStops: Pair<Float, Color> = arrayOf(
        0f to Color.Black.setAlpha(0.5f),
        0.6f to Color.Black.setAlpha(0.2f),
        1f to Color.Transparent
    )
): Modifier {
    // The default stops darken the center and fade to transparent at the edge.
    return this
        .background(brush = Brush.radialGradient(*colorStops), shape = CircleShape)
}

@Composable
fun CircleShadow(
    modifier: Modifier = Modifier,
    vararg colorStops: Pair<Float, Color> = arrayOf(
        0f to Color.Black.setAlpha(0.5f),
        0.6f to Color.Black.setAlpha(0.2f),
        1f to Color.Transparent
    ),
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier) {
        // Declared before content, so the shadow is drawn under it and fills the outer box.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .circleShadow(*colorStops)
                .fillMaxSize()
        )
        this.content()
    }
}

@Composable
fun <T> rememberRef(): MutableState<T> {
    return remember {
        // A plain var, so writes never trigger recomposition; the value starts as null.
        object : MutableState<T> {
            override var value: T = null as T
            override fun component1(): T = value
            override fun component2(): (T) -> Unit = { value = it }
        }
    }
}

@Composable
fun <T> rememberPrevious(
    current: T,
    shouldUpdate: (prev: T, curr: T) -> Boolean = { a: T, b: T -> a != b }
): T? {
    val ref = rememberRef<T>()

    // SideEffect runs after composition, so the return below still sees the earlier value:
    // composing with 1 then 2 returns null, then 1.
    SideEffect {
        if (shouldUpdate(ref.value, current)) {
            ref.value = current
        }
    }
    return ref.value
}
