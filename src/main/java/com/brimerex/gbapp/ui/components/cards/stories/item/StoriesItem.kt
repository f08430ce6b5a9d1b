/*
 * Draws one story card as a rounded, bordered, clickable tile that shows either a shimmer
 * placeholder or an 88dp looping media preview. The story's preview file URI is kept in remembered
 * state keyed on the story, and the embedded PlayerView reads it when it is created. Playback runs
 * on an ExoPlayer whose media source factory fetches images through Glide as files. The player is
 * released when the Compose view is released. A null story produces no UI at all.
 */
package com.brimerex.gbapp.ui.components.cards.stories.item

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.integration.concurrent.GlideFutures
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brimerex.gbapp.models.data.Story
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.colors

/**
 *
 * Карточка сторис
 *
 *
 * */
@SuppressLint("UnsafeOptInUsageError")
@Composable
fun StoriesItem(
    modifier: Modifier = Modifier,
    unread: Boolean,
    story: Story?,
    isSkeleton: Boolean,
    onClick: (story: Story) -> Unit
) {
    val context = LocalContext.current
    // A blank or missing preview_file becomes null, so no media item is set. The state is
    // recreated whenever a different story instance is passed.
    val storyState = remember(story) {
        mutableStateOf(story?.preview_file?.ifBlank { null })
    }
    val colors = colors()

    // With a null story nothing is composed, so the card takes no space. Inside the block, it is
    // the non-null story that is handed to onClick.
    story?.let {
        Box(
            modifier = modifier
                .border(
                    1.dp,
                    color = when {
                        // Skeleton is checked first, so a skeleton card keeps the skeleton colour
                        // even when unread is true.
                        isSkeleton -> colors.bg_skeleton_level_1
                        unread -> colors.border_accent
                        else -> colors.border_primary
                    },
                    RoundedCornerShape(14.dp)
                )
                .clickable(
                    enabled = !isSkeleton,
                    onClick = {
                        onClick(it)
                    }
                )
            , contentAlignment = Alignment.TopStart
        ) {
            // Both branches use 2.5dp padding and a corner radius of 14 - 2.5 = 11.5dp, so the
            // inner content follows the 14dp border curve with an even gap.
            if (isSkeleton) {
                Box(
                    modifier = Modifier
                        .padding(2.5.dp)
                        .size(88.dp)
                        .GBshimmer(shape = RoundedCornerShape(14.dp - 2.5.dp))
                )
            } else {
                // The factory runs when the view is first created and builds one ExoPlayer per
                // card. onRelease frees that player's resources.
                AndroidView(
                    modifier = Modifier
                        .padding(2.5.dp)
                        .size(88.dp)
                        .clip(RoundedCornerShape(14.dp - 2.5.dp)),
                    factory = {
                        PlayerView(context).apply {
                            // The player's controls are hidden and disabled, so the tile shows
                            // only the media.
                            hideController()
                            useController = false
                            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                            player = ExoPlayer.Builder(context)
                                .setMediaSourceFactory(
                                    DefaultMediaSourceFactory(context).apply {
                                        // The external image loader resolves a request's URI
                                        // through Glide into a file. It caches the original data
                                        // on disk, skips the memory cache and loads at high
                                        // priority, and it returns Glide's future as the load
                                        // result.
                                        setExternalImageLoader { request ->
                                            GlideFutures.submit(Glide.with(context)
                                                .asFile()
                                                .apply(RequestOptions
                                                    .diskCacheStrategyOf(DiskCacheStrategy.DATA)
                                                    .priority(Priority.HIGH)
                                                    .skipMemoryCache(true)
                                                )
                                                .load(request.uri)
                                            )
                                        }
                                    }
                                )
                                .build()
                                .apply {
                                    // Reads the remembered preview URI. When it is null, the
                                    // player is prepared with no media item. Image items are shown
                                    // for 2000 ms each.
                                    storyState.value?.let { uri ->
                                        setMediaItem(MediaItem.Builder()
                                            .setUri(uri)
                                            .setImageDurationMs(2 * 1000L)
                                            .build())
                                    }
                                    playWhenReady = true
                                    videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                                    // With REPEAT_MODE_ALL and playWhenReady set, the preview
                                    // starts by itself once prepared and loops, so a 2-second
                                    // image item repeats every 2 seconds.
                                    repeatMode = Player.REPEAT_MODE_ALL
                                    prepare()
                                }
                            // MATCH_PARENT makes the PlayerView fill the 88dp clipped box that
                            // AndroidView provides.
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                        }
                    },
                    onRelease = { view ->
                        view.player?.release()
                    }
                )
            }
        }
    }
}
