/*
 * Halves an index with integer division, which truncates toward zero: 5 gives 2.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

val HalfIndex: (Int) -> Int = { index -> index / 2 }
