/*
 * Declares an internal composable preview function whose body draws nothing.
 */
package com.brimerex.gbapp.ui.components.review.rating

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun Preview() {
}
