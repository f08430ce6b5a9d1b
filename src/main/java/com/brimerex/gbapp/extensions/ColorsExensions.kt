/*
 * Scales a color's existing alpha by a factor instead of replacing it.
 */
package com.brimerex.gbapp.extensions

import androidx.compose.ui.graphics.Color

fun Color.setAlpha(alphaValue: Float): Color = copy(alpha = alpha * alphaValue)
