/*
 * Builds one combined list of icons by joining the AllIcons lists of ten size groups. The result
 * is kept in a file-private variable, so later reads reuse it instead of joining the lists again.
 */
package com.brimerex.gbapp.ui.resource.icons

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.resource.icons.icon.AllIcons
import com.brimerex.gbapp.ui.resource.icons.icon._12x12
import com.brimerex.gbapp.ui.resource.icons.icon._16x16
import com.brimerex.gbapp.ui.resource.icons.icon._16x24
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x24
import com.brimerex.gbapp.ui.resource.icons.icon._20x28
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._28x28
import com.brimerex.gbapp.ui.resource.icons.icon._40x40
import com.brimerex.gbapp.ui.resource.icons.icon._6x12

/**
 * Null until the first read of Icon.AllIcons. After that it holds the combined list, and each
 * later read returns that same instance.
 */
private var cachedAllIcons: List<ImageVector>? = null

val Icon.AllIcons: List<ImageVector>
    get() {
        val cached = cachedAllIcons
        if (cached != null) return cached

        // The order of the groups sets the order of the result. For example, the 12x12, 16x16 and
        // 16x24 groups add 2, 19 and 2 icons, which fill indices 0 to 22. The Different group's
        // icons are not among the lists joined here.
        val result = _12x12.AllIcons +
                _16x16.AllIcons +
                _16x24.AllIcons +
                _20x20.AllIcons +
                _20x28.AllIcons +
                _24x24.AllIcons +
                _28x28.AllIcons +
                _40x40.AllIcons +
                _6x12.AllIcons +
                _20x24.AllIcons +
                emptyList<ImageVector>()

        cachedAllIcons = result
        return result
    }
