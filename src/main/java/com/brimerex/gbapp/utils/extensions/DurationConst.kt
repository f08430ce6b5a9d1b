/*
 * Gives the short and long duration options as the Long codes 0 and 1.
 */
package com.brimerex.gbapp.utils.extensions

object DurationConst {
    const val LENGTH_SHORT = 0L

    const val LENGTH_LONG = 1L
}
