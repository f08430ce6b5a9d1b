/*
 * Holds a shown flag and a granted flag that may also be null.
 */
package com.brimerex.gbapp.util.extensions

data class State(
    val isShowed: Boolean,
    val isGranted: Boolean?,
)
