/*
 * Draws a horizontal strip with one thumbnail for each image of each non-null comment, and the
 * strip slides in and out vertically inside an AnimatedVisibilityScope. A thumbnail is highlighted
 * when its index in photos equals the pager's current page. Clicking a thumbnail passes the scope,
 * pager state, photos and that image to ScrollToImageAction. Thin vertical dividers separate the
 * thumbnails of different comments. The caller's previewState holds the strip's scroll position,
 * and comments, photos and the pager page are read during composition, so a change to any of them
 * recomposes the row.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.ui.components.photo.PhotoImageBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors

import kotlinx.coroutines.CoroutineScope

/**
 * The constructor only stores shared state. Nothing is drawn until invoke runs as an extension on
 * an AnimatedVisibilityScope, which animateEnterExit needs.
 */
@OptIn(ExperimentalAnimationApi::class)
class CommentsPreviewAnimation(
    private val previewState: LazyListState,
    private val comments: SnapshotStateList<Comment>,
    private val scope: CoroutineScope,
    private val imagesPagerState: PagerState,
    private val photos: SnapshotStateList<Image>,
    private val colors: Colors.AppColors,
) {

    /**
     * animateEnterExit ties the slide to the enclosing visibility transition, so the strip enters
     * and leaves whenever that scope's content is shown or hidden.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        LazyRow(
            modifier = Modifier.animateEnterExit(
                enter = slideInVertically(
                    initialOffsetY = HalfHeightSlideIn
                ),
                exit = slideOutVertically(
                    targetOffsetY = HalfHeightSlideOut
                ),
            ),
            state = previewState,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One fixed item comes before every thumbnail, so a thumbnail's item index in
            // previewState is one higher than its position among the thumbnails.
            item(content = ComposableSingletons.`lambda$-1150666056`)
            // Nulls are dropped before indexing, so indexComment counts only non-null comments.
            // The divider check filters the same way, which keeps both indexes aligned. A comment
            // with no images adds no items.
            comments.filterNotNull().forEachIndexed { indexComment, comment ->
                comment.images.forEachIndexed { indexThumbnail, thumbnail ->
                    item {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // indexOf returns the first equal image, so a thumbnail missing from
                            // photos gets -1 and is never highlighted.
                            PhotoImageBuilder(model = thumbnail.image)
                                .setSize(3)
                                .setModifier(Modifier
                                    .padding(top = 12.dp, bottom = 12.dp)
                                    .clickable(onClick = ScrollToImageAction(
                                        scope = scope,
                                        imagesPagerState = imagesPagerState,
                                        photos = photos,
                                        image = thumbnail
                                    ))
                                )
                                .setSelectionWidth(1.5.dp)
                                .setSelectionColor(colors.global_light_primary)
                                .setSelected(photos.indexOf(thumbnail) == imagesPagerState.currentPage)
                                .build()

                            // A divider follows a comment's last thumbnail unless no later comment
                            // has thumbnails, so none trails the row.
                            val needVisibleDelimiter = comment.images.size - 1 == indexThumbnail &&
                                    indexComment < comments.filterNotNull().indexOfLast { it.images.isNotEmpty() }

                            // For example, with image counts [2, 0, 1] the last comment with
                            // images is index 2. Comment 0's second thumbnail gets a divider
                            // because 0 < 2, and comment 2's only thumbnail gets none.
                            if (needVisibleDelimiter) {
                                // The divider sits inside the thumbnail's own item, so it scrolls
                                // with that thumbnail. Its 8.dp start padding adds to the row's
                                // 8.dp spacing.
                                Box(
                                    modifier = Modifier
                                        .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                                        .width(1.dp)
                                        .height(40.dp)
                                        .align(Alignment.CenterVertically)
                                        .background(
                                            color = colors.global_light_secondary,
                                            shape = RoundedCornerShape(1.dp)
                                        )
                                )
                            }
                        }
                    }
                }
            }
            // One fixed item closes the row after all thumbnails, even when no comment has images.
            item(content = ComposableSingletons.`lambda$-156941873`)
        }
    }
}
