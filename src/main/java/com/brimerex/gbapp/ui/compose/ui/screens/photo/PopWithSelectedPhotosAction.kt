/*
 * Pops the navigator with a multi-mode photo result built from the selected URIs, resolving each
 * one against the currently loaded media list.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.models.data.Media
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension
import com.brimerex.gbapp.utils.dataHolder.ResultList

class PopWithSelectedPhotosAction (
    private val onResult: VoyagerResultExtension,
    private val selectedPhotosList: SnapshotStateList<String>,
    private val navigator: Navigator,
    private val mediaState: State<ResultList<Media>>
): (() -> Unit) {
    override fun invoke() {
        // The result keeps selection order, and each URI scans the whole media list. A URI with no
        // matching media is dropped by mapNotNull, so three selected URIs with one missing yield a
        // two-item list.
        onResult.popWithResult(
            customNavigator = navigator,
            result = selectedPhotosList.mapNotNull { selectedPhoto ->
                mediaState.value.list.firstNotNullOfOrNull {  media ->
                    if (media.uri == selectedPhoto) {
                        media
                    } else null
                }
            }.let { selectedList ->
                SelectPhotoResult.MultiMode(
                    list = selectedList
                )
            }
        )
    }
}
