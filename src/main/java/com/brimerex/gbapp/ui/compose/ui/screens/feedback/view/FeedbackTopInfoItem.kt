/*
 * Draws the header of the feedback list: average rating, rating, photos from the loaded comments,
 * and a click handler that opens the comments album.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.review.allCommentsInfo.AllCommentsTopInfoBuilder
import com.brimerex.gbapp.utils.dataHolder.ResultList

internal class FeedbackTopInfoItem(
    private val settings: FeedbackSettings,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val photosState: State<ResultList<Comment>>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Remembered on its three inputs, so the same handler survives recompositions until one of
        // them changes.
        val onClick = remember(navigator, settings, isBottomSheet) {
            ShowCommentsAlbumAction(navigator, settings, isBottomSheet)
        }
        AllCommentsTopInfoBuilder()
            .setModifier(Modifier.fillMaxWidth())
            .setAverageRating(settings.averageRating)
            .setRating(settings.rating)
            .setPhotos(photosState.value.list.map { it.images }.flatten())
            .setOnClickListener(onClick)
            .build()
    }

}
