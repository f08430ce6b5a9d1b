/*
 * Builds a ColorStateList from a list of ColorSelector entries and applies it as a TextView's text
 * colour. Entries whose state is enabled or null are moved to the end, so more specific states are
 * matched first.
 */
package com.brimerex.gbapp.utils.extensions

import android.content.res.ColorStateList
import android.widget.TextView

fun TextView.setTextColorSelector(selector: ArrayList<ColorSelector>) {
    setTextColor(selector.getColorStateList())
}

fun ArrayList<ColorSelector>.getColorStateList(): ColorStateList {
    val selector = this
    // Enabled and stateless entries are moved towards the end so that specific states match first
    val fromStart = selector.filter { it.state == android.R.attr.state_enabled || it.state == null }
        .sortedBy { it.state == null }
    // The receiver list itself is reordered, so the caller's list changes too.
    selector.removeWhen { fromStart.contains(it) }
    selector.addAll(fromStart)

    // A null state becomes an empty state set, which matches any state. As the last entry, it acts
    // as the default colour.
    val states = selector.map { if (it.state != null) intArrayOf(it.state!!) else intArrayOf() }.toTypedArray()
    val colors = selector.map { it.color }.toIntArray()
    return ColorStateList(states, colors)
}
