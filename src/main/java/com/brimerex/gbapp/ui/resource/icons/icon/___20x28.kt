/*
 * Groups the single 20x28 ChevronLeft vector under Icon and returns it in a one-entry list, which
 * is built on the first AllIcons read and returned unchanged after that.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x28.ChevronLeft

public val Icon._20x28: _20x28Group
    get() = _20x28Group

private var _20x28GroupIcons: List<ImageVector>? = null

public val _20x28Group.AllIcons: List<ImageVector>
    get() {
        val existing = _20x28GroupIcons
        if (existing != null) return existing

        return listOf(
            ChevronLeft,
        ).also { _20x28GroupIcons = it }
    }
