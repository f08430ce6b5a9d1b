/*
 * Draws the selection badge for the photo on the current pager page when several photos can be
 * picked. The badge shows the photo's position in the selection list, counting from one, and shows
 * no number when the photo is not selected. Tapping it runs a toggle action that adds or removes
 * that photo.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.brimerex.gbapp.ui.components.photo.PhotosSelectorBuilder

// Second right button content of AlbumScreen when the mode is SelectorMultiPhotos
internal class PhotosSelectorContent(
    private val selectedPhotosList: SnapshotStateList<String>,
    private val mode: Mode.SelectorMultiPhotos,
    private val pagerState: PagerState,
) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        PhotosSelectorBuilder()
            .setCounter(
                selectedPhotosList.indexOf(mode.images[pagerState.currentPage]).let {
                    // indexOf returns -1 for an unselected photo, which becomes no counter. The
                    // third selected photo, at index 2, shows 3.
                    if (it < 0) null else it + 1
                }
            )
            .onClickListener(remember(selectedPhotosList, mode, pagerState) {
                ToggleSelectedPhotoAction(selectedPhotosList, mode, pagerState)
            })
            .build()
    }
}
