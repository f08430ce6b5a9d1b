/*
 * Fills a lazy grid with one photo cell per loaded media item and shares the list of selected URIs
 * with the rest of the screen. Tapping a cell's selector toggles its URI in that list, up to the
 * multi-mode count; past that limit it raises a limitation banner. Tapping the photo opens the
 * album viewer in a mode that matches single or multi selection.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.Media
import com.brimerex.gbapp.ui.components.photo.PhotoSelectorItemBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.album.Mode
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle
import com.brimerex.gbapp.util.extensions.showAlbum
import com.brimerex.gbapp.util.extensions.showBottomBanner
import com.brimerex.gbapp.utils.dataHolder.ResultList

class ShowPhotosGridContent(
    private val mediaState: State<ResultList<Media>>,
    private val mode: SelectPhotoMode,
    private val selectedPhotosList: SnapshotStateList<String>,
    private val bottomBannerDescription: MutableState<String>,
    private val isBottomBannerVisible: MutableState<Boolean>,
    private val navigator: Navigator,
    private val screenKey: String,
    private val isBottomSheet: Boolean
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {
        // The item count and each cell read mediaState.value. The badge is 1-based: a URI at index
        // 2 of selectedPhotosList shows 3, and an unselected URI (indexOf gives -1) gets null.
        lazyGridScope.items(
            count = mediaState.value.list.size,
            itemContent = { position ->
                val itemMedia = mediaState.value.list[position]
                PhotoSelectorItemBuilder(itemMedia.uri)
                    .setSelectorEnabled(mode is SelectPhotoMode.Multi)
                    .setSelection(
                        value = selectedPhotosList.indexOf(itemMedia.uri).takeIf { it >= 0 }
                            ?.plus(1)
                    )
                    .onSelectorClickListener {
                        // Deselecting a photo shifts the badge numbers of every photo selected
                        // after it down by one.
                        if (selectedPhotosList.contains(itemMedia.uri)) {
                            selectedPhotosList.remove(itemMedia.uri)
                            // once the selection limit is reached, show a banner instead of adding
                        } else if (selectedPhotosList.size < ((mode as? SelectPhotoMode.Multi)
                                ?.count ?: 0)
                        ) {
                            // In Single mode the limit falls back to 0, so this branch is never
                            // taken. With a Multi count of 3, the fourth tap goes to the banner
                            // instead.
                            selectedPhotosList.add(itemMedia.uri)
                        } else showBottomBanner(
                            icon = Icon._20x20.AlertCircle,
                            title = R.string.limitation.getString(App.context),
                            description = bottomBannerDescription.value
                        ).also {
                            // The visibility flag is set in shared state after showBottomBanner is
                            // called.
                            isBottomBannerVisible.value = true
                        }
                    }
                    .onPhotoClickListener {
                        // The album opens with the screen key and bottom-sheet flag that this grid
                        // was built with.
                        navigator.showAlbum(
                            screenKey = screenKey,
                            mode = when (val currentMode = mode) {
                                is SelectPhotoMode.Multi -> {
                                    // Passes every loaded URI, the tapped position and a copied
                                    // snapshot of the selection, so later edits to
                                    // selectedPhotosList do not change what is handed over.
                                    Mode.SelectorMultiPhotos(
                                        images = mediaState.value.list.map { it.uri },
                                        selectedImage = position,
                                        selectedImagesList = selectedPhotosList.toList(),
                                        limit = currentMode.count
                                    )
                                }

                                is SelectPhotoMode.Single -> {
                                    // Only the tapped URI is passed, so the selected index is
                                    // always 0.
                                    Mode.SelectorSinglePhoto(
                                        images = listOf(itemMedia).map { it.uri },
                                        selectedImage = 0,
                                        from = currentMode.from
                                    )
                                }
                            },
                            isBottomSheet = isBottomSheet
                        )
                    }
                    .build()
            }
        )
    }
}
