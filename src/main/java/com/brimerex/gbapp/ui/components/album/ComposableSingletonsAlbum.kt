/*
 * Holds two composable lambdas, each drawing an 8dp-wide Spacer inside a LazyItemScope; as object
 * fields they are created once and the same lambda instances are reused wherever they are
 * referenced.
 */
package com.brimerex.gbapp.ui.components.album

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 8dp horizontal spacers used as lazy list items in the album
internal object ComposableSingletonsAlbum {
    internal val firstSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(8.dp))
    }

    /**
     * This is identical to firstSpacerItem but is a separate instance, so changing one width
     * leaves the other unchanged.
     */
    internal val secondSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(8.dp))
    }
}
