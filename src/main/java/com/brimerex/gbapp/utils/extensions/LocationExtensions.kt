/*
 * Parses a two-token string split on single spaces into a Position, second token first. For
 * example, "10.5 20.25" gives Position(20.25, 10.5), and any other token count gives null.
 */
package com.brimerex.gbapp.utils.extensions

import com.brimerex.gbapp.ui.actions.Position

fun String.getLocation() : Position?{
    val array = this.split(" ")
    return if(array.size == 2) Position(array[1].toDouble(), array[0].toDouble())
    else null
}
