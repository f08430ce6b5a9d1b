package com.brimerex.gbapp.extensions

/**
 * Two Long codes, 0 and 1, which callers tell apart by value.
 */
object DurationConst {
    /**
     * Show the message for a short time.
     */
    const val LENGTH_SHORT = 0L

    /**
     * Show the message for a long time.
     */
    const val LENGTH_LONG = 1L
}
