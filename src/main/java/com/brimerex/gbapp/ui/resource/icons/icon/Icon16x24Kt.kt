/*
 * Maps Icon._16x24 to the _16x24Group singleton and gives that group an AllIcons list of two
 * chevrons, which is built on first read and then reused from a file-private cache.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._16x24.ChevronCompactRight
import com.brimerex.gbapp.ui.resource.icons.icon._16x24.ChevronLeft

private var cachedAllIcons: List<ImageVector>? = null

val Icon._16x24: _16x24Group
    get() = _16x24Group

val _16x24Group.AllIcons: List<ImageVector>
    get() {
        val cached = cachedAllIcons
        if (cached != null) return cached

        // The right chevron sits at index 0 and the left chevron at index 1.
        val result = listOf(
            ChevronCompactRight,
            ChevronLeft,
        )
        cachedAllIcons = result
        return result
    }
