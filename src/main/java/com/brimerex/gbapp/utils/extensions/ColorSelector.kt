/*
 * Pairs a color with an optional state value that defaults to null.
 */
package com.brimerex.gbapp.utils.extensions

data class ColorSelector(val state: Int? = null, val color: Int)
