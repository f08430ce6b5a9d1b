/*
 * Turns the suspending scrollToImage into a plain no-argument callback by launching it in the
 * supplied coroutine scope, so the caller is not blocked while the pager animates.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.brimerex.gbapp.models.data.Image

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal class ScrollToImageAction(
    private val scope: CoroutineScope,
    private val imagesPagerState: PagerState,
    private val photos: SnapshotStateList<Image>,
    private val image: Image
) : () -> Unit {
    override fun invoke() {
        // Each call starts its own coroutine as a child of scope, so cancelling that scope also
        // cancels any scroll still running.
        scope.launch {
            scrollToImage(imagesPagerState, photos, image)
        }
    }
}
