/*
 * Exposes the 40x40 group as a property of Icon and lists its four icons, Dzen, SaleBox, Telegram
 * and Vk. The list is built on the first read and then cached in a file-private variable.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

import androidx.compose.ui.graphics.vector.ImageVector

import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._40x40.Dzen
import com.brimerex.gbapp.ui.resource.icons.icon._40x40.SaleBox
import com.brimerex.gbapp.ui.resource.icons.icon._40x40.Telegram
import com.brimerex.gbapp.ui.resource.icons.icon._40x40.Vk

val Icon._40x40: _40x40Group
    get() = _40x40Group

val _40x40Group.AllIcons: List<ImageVector>
    get() {
        // Later reads return the same list. It holds the vectors the four getters returned on that
        // first read.
        _allIconsCache?.let { return it }
        val icons = listOf(
            Icon._40x40.Dzen,
            Icon._40x40.SaleBox,
            Icon._40x40.Telegram,
            Icon._40x40.Vk
        )
        _allIconsCache = icons
        return icons
    }

/**
 * Private to this file, so the same name in other group files does not clash.
 */
private var _allIconsCache: List<ImageVector>? = null
