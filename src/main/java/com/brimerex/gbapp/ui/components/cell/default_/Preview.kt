/*
 * Preview that shows EmptyFavoritesPlaceholder called with no arguments.
 */
package com.brimerex.gbapp.ui.components.cell.default_

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun Preview() {
    EmptyFavoritesPlaceholder()
}
