/*
 * Replaces the contents of the selected photo list with each incoming list; clearing first keeps
 * earlier selections from piling up, and an empty list leaves it empty.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.brimerex.gbapp.models.data.Media

internal class SelectedPhotosUpdater(
    private val selectedPhotosList: SnapshotStateList<Media>,
) : (List<Media>) -> Unit {
    override fun invoke(list: List<Media>) {
        selectedPhotosList.clear()
        selectedPhotosList.addAll(list)
    }
}
