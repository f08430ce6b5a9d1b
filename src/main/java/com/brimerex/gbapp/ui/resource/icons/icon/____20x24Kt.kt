/*
 * Exposes the 20x24 group on Icon and returns a one-item list holding Medal. The list is built on
 * the first read and cached afterwards.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

import androidx.compose.ui.graphics.vector.ImageVector

import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x24.Medal

val Icon._20x24: _20x24Group
    get() = _20x24Group

val _20x24Group.AllIcons: List<ImageVector>
    get() {
        // Once set, this list is returned without calling the Medal getter again.
        _allIconsCache?.let { return it }
        val icons = listOf(
            Icon._20x24.Medal
        )
        _allIconsCache = icons
        return icons
    }

private var _allIconsCache: List<ImageVector>? = null
