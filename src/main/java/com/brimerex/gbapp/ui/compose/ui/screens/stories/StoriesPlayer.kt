package com.brimerex.gbapp.ui.compose.ui.screens.stories

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.brimerex.gbapp.db.table.stories.ViewedStoriesDB
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.Story
import com.brimerex.gbapp.util.extensions.db

/**
 * Plays the stories one after another on the screen's player: one media item per story
 * (its fullscreen file). Each story shown is stored as viewed.
 */
class StoriesPlayer(private val player: ExoPlayer) {

    private var stories: List<Story> = emptyList()

    /** Index of the story on screen; state, so the progress bar follows it. */
    var storiesIndex by mutableIntStateOf(0)
        private set

    /** Starts at the story of startId (the tapped one), or at the first when the list lacks it. */
    fun setData(list: List<Pair<Story, Boolean>>, startId: Int) {
        stories = list.map { it.first }
        player.setMediaItems(stories.map { MediaItem.fromUri(it.fullscreen_file) })
        player.playWhenReady = true
        showStoryByPosition(stories.indexOfFirst { it.id == startId }.coerceAtLeast(0))
    }

    fun showStoryByPosition(index: Int) {
        val story = stories.getOrNull(index) ?: return
        storiesIndex = index
        player.seekTo(index, 0L)
        execBackground {
            val dao = db().viewedStoriesDao()
            if (dao?.getAll()?.none { it.storyId == story.id } == true) {
                dao.insert(ViewedStoriesDB(storyId = story.id))
            }
        }
    }

    /** Moves to the next story; false when the last one is on screen. */
    fun nextStory(initiator: Initiator? = null): Boolean {
        if (storiesIndex >= stories.lastIndex) return false
        showStoryByPosition(storiesIndex + 1)
        return true
    }

    fun previousStory(initiator: Initiator? = null) {
        if (storiesIndex > 0) showStoryByPosition(storiesIndex - 1)
    }
}
