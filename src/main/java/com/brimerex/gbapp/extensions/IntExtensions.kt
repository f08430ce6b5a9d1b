/*
 * Null or unparsable strings give defaultValue, which is -1 unless passed; positiveOrZero turns
 * negatives into 0.
 */
package com.brimerex.gbapp.extensions

fun String?.toIntSafe(defaultValue: Int = -1): Int {
    try {
        return Integer.parseInt(this)
    } catch (e: NumberFormatException) {
    }
    return defaultValue
}

val Int.positiveOrZero: Int
    get() = if (this < 0) 0 else this
