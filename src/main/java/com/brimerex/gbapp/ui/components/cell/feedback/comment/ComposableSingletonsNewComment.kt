/*
 * Holds two lazy list item lambdas, each placing an 8 dp wide Spacer for a horizontal gap between
 * items.
 */
package com.brimerex.gbapp.ui.components.cell.feedback.comment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal val itemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.width(Dp(value = 8.0F)))
}

/**
 * Has the same 8 dp width as itemSpacer. As top-level values, both lambdas are created once and
 * reused across recompositions.
 */
internal val secondItemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.width(Dp(value = 8.0F)))
}
