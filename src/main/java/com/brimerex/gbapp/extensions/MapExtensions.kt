/*
 * Returns a copy with name mapped to field.toString(), or this map when field is null.
 */
package com.brimerex.gbapp.extensions

fun Map<String, String>.put(field: Any?, name: String): Map<String, String> =
    if (field != null) this.plus(Pair(name, field.toString())) else this
