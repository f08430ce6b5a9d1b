/*
 * Draws one album page as a full-size photo view built from the page's image, with zoom disabled.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.ui.components.photo.PinchToZoomViewBuilder

@OptIn(ExperimentalFoundationApi::class)
internal class CommentsAlbumPhotoPage(private val photos: SnapshotStateList<Image>) {
    /**
     * The page must be a valid index into photos, because the list's get throws for any index out
     * of range.
     */
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // A null image falls back to an empty string, and the second argument tags the view by
        // page, so page 2 gives "CommentsAlbumImage_2".
        PinchToZoomViewBuilder(
            photos[page]?.image ?: "",
            "CommentsAlbumImage_$page"
        )
            .setModifier(Modifier.fillMaxSize())
            .setZoomEnable(false)
            .build()
    }
}
