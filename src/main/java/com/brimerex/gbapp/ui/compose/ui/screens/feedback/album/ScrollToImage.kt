/*
 * Suspends while the image pager animates to the given image's position in photos, found by
 * indexOf, which matches by equality and takes the first match.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.brimerex.gbapp.models.data.Image

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun scrollToImage(
    imagesPagerState: PagerState,
    photos: SnapshotStateList<Image>,
    image: Image
) {
    imagesPagerState.animateScrollToPage(photos.indexOf(image))
}
