/*
 * Exposes the 6x12 group on Icon and returns a one-item list holding MoreVertical. The list is
 * built on the first read and cached for all later reads.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

import androidx.compose.ui.graphics.vector.ImageVector

import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._6x12.MoreVertical

val Icon._6x12: _6x12Group
    get() = _6x12Group

val _6x12Group.AllIcons: List<ImageVector>
    get() {
        _allIconsCache?.let { return it }
        val icons = listOf(
            Icon._6x12.MoreVertical
        )
        _allIconsCache = icons
        return icons
    }

/**
 * File-private, so it is separate from the identically named caches in other files.
 */
private var _allIconsCache: List<ImageVector>? = null
