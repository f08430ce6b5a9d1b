/*
 * Pairs a string with span settings. The secondary constructors build a fresh list holding no
 * settings or exactly one.
 */
package com.brimerex.gbapp.utils.extensions

import com.brimerex.gbapp.utils.spannable.ISpannable

data class SpannableValue(val value : String, val settings: ArrayList<ISpannable> = ArrayList()){
    constructor(value: String): this(value, arrayListOf())

    constructor(value: String, settings: ISpannable): this(value, arrayListOf(settings))
}
