/*
 * Converts pixels to dp and back using the current composition's density, so both work only inside
 * composables.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) {px.toDp()}

@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) {dp.toPx()}
