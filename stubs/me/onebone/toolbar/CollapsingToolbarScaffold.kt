// Replacement of compose-collapsing-toolbar (me.onebone.toolbar, not served by any registry), for the catalog
// events and collection info screens: a toolbar over a body that shrinks from its tallest to its shortest child
// (and, with EnterAlwaysCollapsed, then scrolls away) as the body is scrolled, through nested scrolling.
package me.onebone.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

enum class ScrollStrategy { EnterAlwaysCollapsed, ExitUntilCollapsed }

@Stable
class CollapsingToolbarState {
    internal var minHeight by mutableIntStateOf(0)
    internal var maxHeight by mutableIntStateOf(Int.MAX_VALUE)
    internal var height by mutableFloatStateOf(Float.MAX_VALUE)

    /** 1 when the toolbar is fully expanded, 0 when fully collapsed. */
    val progress: Float
        get() = if (maxHeight <= minHeight) 1f
        else ((height - minHeight) / (maxHeight - minHeight)).coerceIn(0f, 1f)

    /** Changes the height by [delta] within the bounds; returns the part used. */
    internal fun feed(delta: Float): Float {
        val old = height.coerceIn(minHeight.toFloat(), maxHeight.toFloat())
        height = (old + delta).coerceIn(minHeight.toFloat(), maxHeight.toFloat())
        return height - old
    }
}

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState) {
    /** How far (<= 0) the collapsed toolbar has scrolled off, with EnterAlwaysCollapsed. */
    internal var offsetY by mutableFloatStateOf(0f)

    internal fun feedOffset(delta: Float): Float {
        val old = offsetY
        offsetY = (old + delta).coerceIn(-toolbarState.minHeight.toFloat(), 0f)
        return offsetY - old
    }
}

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }

private object Pin
private data class Road(val whenCollapsed: Alignment, val whenExpanded: Alignment)

interface CollapsingToolbarScope {
    /** Keeps this child at the top of the toolbar. */
    fun Modifier.pin(): Modifier = layoutId(Pin)

    /** Moves this child from [whenExpanded] to [whenCollapsed] alignment as the toolbar collapses. */
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier =
        layoutId(Road(whenCollapsed, whenExpanded))
}

interface CollapsingToolbarScaffoldScope

private object ToolbarScopeInstance : CollapsingToolbarScope
private object ScaffoldScopeInstance : CollapsingToolbarScaffoldScope

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    val toolbarState = state.toolbarState
    val connection = remember(state, scrollStrategy) {
        object : NestedScrollConnection {
            // Scrolling the content up collapses the toolbar first (then, with EnterAlwaysCollapsed, scrolls it off);
            // scrolling down brings a scrolled-off toolbar back first.
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val dy = available.y
                val used = when {
                    dy < 0 -> {
                        val collapsed = toolbarState.feed(dy)
                        collapsed + if (scrollStrategy == ScrollStrategy.EnterAlwaysCollapsed) state.feedOffset(dy - collapsed) else 0f
                    }
                    dy > 0 && scrollStrategy == ScrollStrategy.EnterAlwaysCollapsed -> state.feedOffset(dy)
                    else -> 0f
                }
                return Offset(0f, used)
            }

            // What the body leaves when scrolled down to its top expands the toolbar.
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (available.y > 0) Offset(0f, toolbarState.feed(available.y)) else Offset.Zero
        }
    }
    Layout(
        modifier = modifier.nestedScroll(connection),
        content = {
            CollapsingToolbar(toolbarState) { ToolbarScopeInstance.toolbar() }
            ScaffoldScopeInstance.body()
        },
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbarPlaceable = measurables.first().measure(loose)
        val toolbarBottom = (toolbarPlaceable.height + state.offsetY.roundToInt()).coerceAtLeast(0)
        val bodyConstraints = if (constraints.hasBoundedHeight) {
            loose.copy(maxHeight = (constraints.maxHeight - toolbarBottom).coerceAtLeast(0))
        } else loose
        val bodies = measurables.drop(1).map { it.measure(bodyConstraints) }
        val width = (listOf(toolbarPlaceable.width) + bodies.map { it.width }).max().coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
        else (toolbarBottom + (bodies.maxOfOrNull { it.height } ?: 0)).coerceAtLeast(constraints.minHeight)
        layout(width, height) {
            bodies.forEach { it.place(0, toolbarBottom) }
            toolbarPlaceable.place(0, state.offsetY.roundToInt())
        }
    }
}

/** Lays the toolbar's children out in a box as tall as the state's current height. */
@Composable
private fun CollapsingToolbar(state: CollapsingToolbarState, content: @Composable () -> Unit) {
    Layout(content = content) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val minHeight = placeables.minOfOrNull { it.height } ?: 0
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
        state.minHeight = minHeight
        state.maxHeight = maxHeight
        val height = state.height.coerceIn(minHeight.toFloat(), maxHeight.toFloat()).roundToInt()
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val progress = state.progress
        layout(width, height) {
            placeables.forEachIndexed { index, placeable ->
                when (val id = measurables[index].layoutId) {
                    is Pin -> placeable.place(0, 0)
                    is Road -> {
                        val size = IntSize(placeable.width, placeable.height)
                        val collapsed = id.whenCollapsed.align(size, IntSize(width, minHeight), layoutDirection)
                        val expanded = id.whenExpanded.align(size, IntSize(width, maxHeight), layoutDirection)
                        placeable.place(
                            IntOffset(
                                (collapsed.x + (expanded.x - collapsed.x) * progress).roundToInt(),
                                (collapsed.y + (expanded.y - collapsed.y) * progress).roundToInt(),
                            )
                        )
                    }
                    // Other children scroll up with the collapsing toolbar.
                    else -> placeable.place(0, height - maxHeight)
                }
            }
        }
    }
}
