/*
 * Clamps negatives to zero: -5 gives 0, 7 gives 7.
 */
package com.brimerex.gbapp.utils.extensions

val Int.positiveOrZero: Int
    get() = if (this < 0) 0 else this
