/*
 * Holds a star icon's start padding, star span and end padding as fractions of the icon width.
 */
package com.brimerex.gbapp.ui.components.review.grade

data class StarParams(val paddingStart: Float, val star: Float, val paddingEnd: Float)
