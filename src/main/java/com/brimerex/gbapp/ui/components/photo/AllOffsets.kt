/*
 * Bundles four float limits: a maximum and a minimum for each of the X and Y offsets.
 */
package com.brimerex.gbapp.ui.components.photo

data class AllOffsets(
    val maxOffsetX: Float,
    val minOffsetX: Float,
    val maxOffsetY: Float,
    val minOffsetY: Float
)
