/*
 * Immutable pair of integer width and height, compared by value.
 */
package com.brimerex.gbapp.utils

data class Size(val width: Int, val height: Int)
