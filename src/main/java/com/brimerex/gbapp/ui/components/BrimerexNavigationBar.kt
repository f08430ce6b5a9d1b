/*
 * Wraps the Material 3 NavigationBar so its container and content colours both come from
 * bg_level_2 in rememberColors, with no tonal elevation, and passes the caller's modifier and row
 * content straight through.
 */
package com.brimerex.gbapp.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun BrimerexNavigationBar(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Reading through the delegate subscribes to the colour state, so a change in colours
    // recomposes the bar.
    val colors by rememberColors()
    // Zero tonal elevation stops Material 3 from tinting the container, so the bar shows
    // bg_level_2 exactly.
    NavigationBar(
        modifier = modifier,
        contentColor = colors.bg_level_2,
        containerColor = colors.bg_level_2,
        tonalElevation = 0.dp,
        content = content
    )
}
