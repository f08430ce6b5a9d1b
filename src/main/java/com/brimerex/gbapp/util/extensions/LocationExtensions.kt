package com.brimerex.gbapp.util.extensions

// Expects two coordinates separated by a single space
fun String.getLocation():Position? {
    // "37.6 55.7" gives Position(55.7, 37.6). A non-numeric token throws NumberFormatException.
    val split = this.split(" ")
    return if (split.size == 2) {
        Position(split[1].toDouble(), split[0].toDouble())
    } else
        null
}
