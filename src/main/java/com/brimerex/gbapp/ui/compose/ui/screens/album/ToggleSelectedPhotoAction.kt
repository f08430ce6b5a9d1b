/*
 * Adds or removes the current page's photo in the shared selection list when the selector is
 * tapped. A photo that is already selected is always removed. An unselected photo is appended only
 * while the list holds fewer items than the mode's limit. Otherwise a bottom banner is shown and
 * the list stays unchanged.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle
import com.brimerex.gbapp.util.extensions.showBottomBanner

// Toggles the current page's photo in the selection; shows a banner once the limit is reached
internal class ToggleSelectedPhotoAction(
    private val selectedPhotosList: SnapshotStateList<String>,
    private val mode: Mode.SelectorMultiPhotos,
    private val pagerState: PagerState,
) : () -> Unit {

    override fun invoke() {
        if (selectedPhotosList.contains(mode.images[pagerState.currentPage])) {
            selectedPhotosList.remove(mode.images[pagerState.currentPage])
        } else {
            // With a limit of 5 and five photos already chosen, this check fails, so the banner is
            // shown instead of adding a sixth.
            if (selectedPhotosList.size < mode.limit) {
                selectedPhotosList.add(mode.images[pagerState.currentPage])
            } else {
                showBottomBanner(
                    icon = Icon._20x20.AlertCircle,
                    title = R.string.limitation.getString(App.context),
                    description = String.format(
                        R.string.photos_limit_error_description.getString(App.context),
                        mode.limit,
                    ),
                )
            }
        }
    }
}
