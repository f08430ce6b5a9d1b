/*
 * Fixed heights shared by the bottom navigation bar and tab bar.
 */
package com.brimerex.gbapp.ui.compose.ui.resources

import androidx.compose.ui.unit.dp

val bottomNavigationHeight = 64.dp
val tabBarHeight = 40.dp
