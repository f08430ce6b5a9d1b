package com.brimerex.gbapp.ui.components.customText

/**
 * Compile-time constant, so it is inlined into each use and callers must be recompiled when it
 * changes.
 */
object Constants {
    const val DEFAULT_MINIMUM_TEXT_LINE = 3
}
