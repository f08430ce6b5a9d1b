/*
 * Holds a display title, a tag value and its selection state.
 */
package com.brimerex.gbapp.ui.filter

data class HashTag(
    val title: String,
    val tag: String,
    val isSelected: Boolean
)
