/*
 * Shows a full-screen story viewer that plays each story's video through one ExoPlayer, drawn by a
 * PlayerView and wrapped by StoriesPlayer. Stories come from the view model's flow. When a loaded
 * result arrives, the player gets the list and the starting story id, and currentIndex is copied
 * from the player. Taps on either half of the screen, segment taps and the end of playback all
 * move the player first; currentIndex follows the player's answer. Player listeners and a 100 ms
 * polling loop copy the playing, loading, position and duration values into Compose state, and
 * that state drives the segmented progress bar and the loader.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.stories

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.Story
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.ui.components.progresses.CustomLoaderBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Close
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Info
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Trash
import com.brimerex.gbapp.util.extensions.logger
import com.brimerex.gbapp.util.extensions.pop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Builds the viewer for the stories in the view model. isBottomSheet decides which navigator pop
 * uses when the screen closes. fromTab is not read in this function.
 */
@Composable
fun StoriesScreen(isBottomSheet: Boolean, viewModel: StoriesScreenViewModel, colors: Colors.AppColors, @Tab.Name fromTab: Int) {

    // currentOrThrow throws if no Voyager Navigator is provided above this composable.
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Remembered so the same view survives recomposition and is the instance AndroidView's factory
    // hands back.
    val playerView = remember { PlayerView(context) }

    // Tracks the shown story alongside the player. It starts at the tapped story once the stories
    // load; then previousStory, nextStory and a segment tap change it, only when the player moves.
    val currentIndex = remember { mutableIntStateOf(0) }

    // Collected with the lifecycle, so updates only arrive while the screen's lifecycle is at
    // least STARTED.
    val stories = viewModel.story.collectAsStateWithLifecycle()

    // Mirrors the player's state constant. The starting 0 matches none of the four states handled
    // below, so the first effect run does nothing.
    val playbackState = remember { mutableIntStateOf(0) }

    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            addListener(
                object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) {
                        // Writing into Compose state here is what restarts the LaunchedEffect
                        // keyed on playbackState.
                        playbackState.intValue = state
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        logger().debug("StoryPlayer:: Error occurred: ${error.message}")
                    }
                },
            )
            setVideoScalingMode(2)
        }
    }
    val player = remember { StoriesPlayer(exoPlayer) }
    // Both start from the player's values at creation time and are then kept current by the
    // listener in the second DisposableEffect.
    val isPlaying = remember { mutableStateOf(exoPlayer.isPlaying) }
    val isLoading = remember { mutableStateOf(exoPlayer.isLoading) }
    val storyPosition = remember { mutableStateOf(0L) }
    val storyDuration = remember { mutableStateOf(0L) }
    // Flips the two bottom icons to Close while true.
    val isActionsExpanded = remember { mutableStateOf(false) }


    // Attach the player to the view and release it when leaving the screen
    DisposableEffect(Unit) {
        playerView.player = exoPlayer
        playerView.useController = false
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        // The player is prepared once, after it is bound to the view and before any story data is
        // set by the stories effect.
        exoPlayer.prepare()

        onDispose {
            // The player must not be used after release. The listener effect and the polling loop
            // both read it, so they must not outlive this disposal.
            exoPlayer.release()
        }
    }

    // Keyed on exoPlayer, which is remembered, so the listener is added once and removed when the
    // composable leaves.
    DisposableEffect(exoPlayer) {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying.value = playing
            }

            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) {
                    // Captures the duration as soon as the media is ready, so the bar has a length
                    // before the next polling tick.
                    storyDuration.value = exoPlayer.duration
                }
            }

            override fun onIsLoadingChanged(loading: Boolean) {
                isLoading.value = loading
            }
        }
        exoPlayer.addListener(listener)
        onDispose { exoPlayer.removeListener(listener) }
    }

    // Keyed on the value, so it runs once per state change, not once per callback. A player that
    // stays ENDED does not trigger another advance.
    LaunchedEffect(playbackState.intValue) {
        when (playbackState.intValue) {
            Player.STATE_IDLE -> logger().debug("StoryPlayer:: Player is idle")
            Player.STATE_BUFFERING -> logger().debug("StoryPlayer:: Player is buffering")
            Player.STATE_READY -> logger().debug("StoryPlayer:: Player is ready to play")
            Player.STATE_ENDED -> {
                logger().debug("StoryPlayer:: Playback ended")
                // closeIfEnded is false, so when the last story finishes the screen stays open on
                // it instead of closing.
                nextStory(
                    player = player,
                    isBottomSheet = isBottomSheet,
                    navigator = navigator,
                    bottomSheetNavigator = bottomSheetNavigator,
                    stories = stories,
                    currentIndex = currentIndex,
                    closeIfEnded = false,
                )
            }
        }
    }

    // A plain local, not remembered, so every recomposition declares a new one starting at null;
    // only the effect below assigns it.
    var timerJob: Job? = null

    // Periodically copy the player position and duration into the state
    LaunchedEffect(Unit) {

        // On the first run timerJob is still null, so this cancel does nothing.
        timerJob?.cancel()

        timerJob = execBackground(
            block = {
                while (isActive) {
                    // Player getters are read on the main thread, the thread the player was built
                    // on, as ExoPlayer requires.
                    withContext(Dispatchers.Main) {
                        storyPosition.value = exoPlayer.currentPosition
                        storyDuration.value = exoPlayer.duration
                    }
                    // At 100 ms per tick, a 15000 ms story gets about 150 position updates, which
                    // is what makes the bar move smoothly.
                    delay(100)
                }
            },
        )
    }

    // Reruns whenever a new load state arrives. Only a Result hands data to the player, and
    // currentIndex is then copied from the player's own index.
    LaunchedEffect(stories.value) {
        (stories.value as? StoryLoadState.Result)?.list?.let {
            player.setData(it, viewModel.storyId)
            currentIndex.intValue = player.storiesIndex
        }
    }



    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colors.bg_global_dark_level_1,
            )
            .statusBarsPadding()
            .navigationBarsPadding()
            .pointerInput(Unit) {
                // size is the Box size in pixels. On a 1080 px wide screen, a tap at x = 400 is
                // below 540 and goes back; a tap at x = 700 goes forward.
                detectTapGestures(
                    onTap = { offset ->
                        if (offset.x < size.width / 2) {
                            previousStory(
                                player = player,
                                currentIndex = currentIndex,
                                initiator = Initiator.User(),
                            )
                        } else {
                            // A user tap past the last story closes the screen, unlike the
                            // automatic advance at playback end.
                            nextStory(
                                player = player,
                                isBottomSheet = isBottomSheet,
                                navigator = navigator,
                                bottomSheetNavigator = bottomSheetNavigator,
                                stories = stories,
                                currentIndex = currentIndex,
                                closeIfEnded = true,
                                initiator = Initiator.User(),
                            )
                        }
                    },
                )
            }.background(colors.bg_global_dark_level_1, RoundedCornerShape(16.dp)),
    ) {

        // Fills the Box behind the gradients, buttons and loader, which are drawn on top in
        // declaration order.
        AndroidView(
            factory = { playerView },
            modifier = Modifier
                .fillMaxSize(),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0.0f to Color.Black.copy(alpha = 0.5f),
                            1.0f to Color.Transparent,
                        ),
                    ),
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp,
                    ),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            (stories.value as? StoryLoadState.Result)?.list?.let {
                // Drawn only once stories are loaded.
                StoryProgressBar(
                    viewModel = viewModel,
                    stories = it,
                    storiesPlayer = player,
                    playerPosition = storyPosition.value,
                    duration = if (storyDuration.value < 0) 0L else storyDuration.value,
                    colors = colors,
                ) { index ->
                    player.showStoryByPosition(index)
                    // Read back from the player rather than set to index, so the state matches
                    // wherever showStoryByPosition actually landed.
                    currentIndex.intValue = player.storiesIndex
                }
            }
            ClickableIcon(
                Modifier.align(Alignment.End),
                1,
                Icon._24x24.Close,
                colors.global_light_primary,
                {
                    // pop picks between the bottom-sheet navigator and the regular navigator based
                    // on isBottomSheet.
                    pop(isBottomSheet, navigator, bottomSheetNavigator)
                },
                "CloseButton",
                false,
            )

        }

        // Buttons
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(244.dp)
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0.0f to Color.Transparent,
                            0.7f to Color(0xFF100F11).copy(alpha = 0.55f),
                            1.0f to Color(0xFF100F11),
                        ),
                    ),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 16.dp,
                        bottomEnd = 16.dp,
                    ),
                ),
            reverseLayout = true,
        ) {

            // With reverseLayout the first item sits at the bottom, so this empty item is the
            // lowest entry and the buttons stack above it.
            item { }

            // Toggles isActionsExpanded; the icon switches between Info and Close to match.
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 28.dp, bottom = 24.dp),
                ) {
                    ClickableIcon(
                        Modifier.align(Alignment.BottomEnd),
                        1,
                        if (isActionsExpanded.value) {
                            Icon._24x24.Close
                        } else {
                            Icon._24x24.Info
                        },
                        colors.global_light_primary,
                        {
                            isActionsExpanded.value = !isActionsExpanded.value
                        },
                        "MuteButton",
                        false,
                    )
                }
            }

            // Placed after the info item, so reverseLayout draws it above that item. It also shows
            // Close while the actions are expanded.
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 28.dp, bottom = 24.dp),
                ) {
                    ClickableIcon(
                        Modifier.align(Alignment.BottomEnd),
                        1,
                        if (isActionsExpanded.value) {
                            Icon._24x24.Close
                        } else {
                            Icon._24x24.Trash
                        },
                        colors.global_light_primary,
                        {
                            execBackground(
                                block = { },
                            )
                        },
                        "ClearButton",
                        false,
                    )
                }
            }
        }

        // Driven by onIsLoadingChanged. The loader is centred over the video and hides when
        // loading stops.
        if (isLoading.value) {
            CustomLoaderBuilder()
                .setModifier(Modifier.align(Alignment.Center))
                .setSize(3)
                .setColor(colors.bg_accent)
                .build()
        }
    }
}

/**
 * Draws one equal-width segment per story. The segment matching the player's current index shows
 * live progress, already viewed stories show full, and the rest show empty. Tapping a segment
 * passes its index to showStory.
 */
@Composable
fun StoryProgressBar(
    viewModel: StoriesScreenViewModel,
    stories: List<Pair<Story, Boolean>>,
    storiesPlayer: StoriesPlayer,
    playerPosition: Long,
    duration: Long,
    colors: Colors.AppColors,
    showStory: (Int) -> Unit,
) {

    // Holds the ids of viewed stories; a segment fills completely when its story's id is in this
    // collection.
    val viewedStories = viewModel.viewedStories.collectAsStateWithLifecycle()

    // With a zero duration the bar stays empty. Otherwise position is capped at duration and
    // divided by it: 2500 of 10000 ms gives 0.25, 12000 of 10000 gives 1.0, and a negative
    // position is coerced to 0.
    val progress = if (duration == 0L) {
        0f
    } else {
        (playerPosition.toFloat().coerceAtMost(duration.toFloat()) / duration.toFloat()).coerceIn(0f, 1f)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The index here is the list position, which is the same index the player uses, so
        // equality with storiesIndex marks the current segment.
        stories.forEachIndexed { index, story ->
            LinearProgressIndicator(
                progress = {
                    if (index == storiesPlayer.storiesIndex) {
                        // Only the current segment uses the computed progress; the position and
                        // duration passed in describe that story alone.
                        progress
                    } else if (viewedStories.value.contains(story.first.id)) {
                        // A viewed story that is not the current one always shows as complete,
                        // whether it comes before or after the current story.
                        1f
                    } else {
                        0f
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // Tapping a segment jumps the player straight to that story; the caller
                        // keeps currentIndex in step.
                        showStory(index)
                    }
                    .padding(horizontal = 2.dp)
                    .padding(top = 16.dp, bottom = 4.dp),
                color = if (index == storiesPlayer.storiesIndex) {
                    // The current segment's filled part uses the primary colour. Every other
                    // segment fills with the same tertiary colour as its track, so only the
                    // current one stands out.
                    colors.global_light_primary
                } else {
                    colors.global_light_tertiary
                },
                trackColor = colors.global_light_tertiary,
                strokeCap = StrokeCap.Round,
                gapSize = 0.dp,
                drawStopIndicator = {},
            )
        }
    }
}

/**
 * Moves back only when currentIndex is above 0, so tapping left on the first story does nothing.
 * The index is decremented before the player is asked to move.
 */
private fun previousStory(player: StoriesPlayer, currentIndex: MutableIntState, initiator: Initiator? = null) {
    if (currentIndex.intValue > 0) {
        currentIndex.intValue--
        player.previousStory(initiator)
    }
}

/**
 * Advances only when stories are loaded and the list is non-empty. If the player cannot move past
 * the current story, the screen closes only when closeIfEnded is true.
 */
private fun nextStory(
    player: StoriesPlayer,
    isBottomSheet: Boolean,
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator,
    stories: State<StoryLoadState>,
    currentIndex: MutableIntState,
    closeIfEnded: Boolean,
    initiator: Initiator? = null,
) {
    (stories.value as? StoryLoadState.Result)?.list?.let { list ->
        if (list.isNotEmpty()) {
            // The player's Boolean answer decides the outcome: true means it moved, so the index
            // follows by one.
            if (player.nextStory(initiator)) {
                currentIndex.intValue++
            } else if (closeIfEnded) {
                // Reached when the player could not advance and the caller is a user tap.
                // Automatic advances pass false and leave the screen open.
                pop(isBottomSheet, navigator, bottomSheetNavigator)
            }
        }
    }
}
