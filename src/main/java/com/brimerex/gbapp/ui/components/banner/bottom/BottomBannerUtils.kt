/*
 * Maps a banner size to the padding around its leading icon. M and S both give 16 dp start, 12 dp
 * top and bottom and no end padding, and any other value gives zero.
 */
package com.brimerex.gbapp.ui.components.banner.bottom

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal val @receiver:BottomBanner.Size Int.iconPadding: PaddingValues
    get() {
        return when (this) {
            BottomBanner.M -> PaddingValues(
                start = 16.dp,
                end = 0.dp,
                top = 12.dp,
                bottom = 12.dp,
            )

            BottomBanner.S -> PaddingValues(
                start = 16.dp,
                end = 0.dp,
                top = 12.dp,
                bottom = 12.dp,
            )

            else -> PaddingValues(horizontal = 0.dp, vertical = 0.dp)
        }
    }
