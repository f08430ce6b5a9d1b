/*
 * Maps Icon._12x12 to the _12x12Group singleton and gives that group a two-icon AllIcons list,
 * which is built once and then served from a file-private cache.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._12x12.Eye
import com.brimerex.gbapp.ui.resource.icons.icon._12x12.Info

private var cachedAllIcons: List<ImageVector>? = null

val Icon._12x12: _12x12Group
    get() = _12x12Group

val _12x12Group.AllIcons: List<ImageVector>
    get() {
        val cached = cachedAllIcons
        if (cached != null) return cached

        // Eye and Info here come from the _12x12 package, not from the 16x16 icons with the same
        // names.
        val result = listOf(
            Eye,
            Info,
        )
        cachedAllIcons = result
        return result
    }
