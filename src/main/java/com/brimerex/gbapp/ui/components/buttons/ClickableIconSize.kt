/*
 * Integer size codes for ClickableIcon, with an IntDef annotation limiting size parameters to
 * them.
 */
package com.brimerex.gbapp.ui.components.buttons

import androidx.annotation.IntDef
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

object ClickableIconSize {
    @Retention(RetentionPolicy.RUNTIME)
    @IntDef(_48, _40, _32)
    annotation class Size

    /**
     * These are codes, not dp; buttonSize maps them to dp.
     */
    const val _48 = 1
    const val _40 = 2
    const val _32 = 3
}
