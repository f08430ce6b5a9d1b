/*
 * Returns indexed lazy-list content that builds the chip at that position. The item count must not
 * exceed filterItems.size, or the index lookup throws.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.brimerex.gbapp.ui.components.chips.ChipsBuilderDefault

@Suppress("FunctionName")
fun FilterChipItem(
        filterItems: List<ChipsBuilderDefault>,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    filterItems[index].build()
}
