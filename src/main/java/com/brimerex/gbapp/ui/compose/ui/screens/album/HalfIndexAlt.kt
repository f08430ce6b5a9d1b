/*
 * Same halving as HalfIndex: 7 gives 3, and -3 gives -1.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

val HalfIndexAlt: (Int) -> Int = { index -> index / 2 }
