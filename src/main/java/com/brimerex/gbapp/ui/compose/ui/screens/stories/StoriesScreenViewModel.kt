/*
 * Reads all stories once on a background task, pairs each with whether its id is in the
 * viewed-story table, and publishes the outcome on story, which starts as Init and then holds a
 * Result or a NOT_FOUND Error. viewedStories then keeps mirroring the viewed-story table. The
 * assisted Factory supplies storyId; the other dependencies come from injection.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.stories

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.hilt.ScreenModelFactory
import com.brimerex.gbapp.db.table.stories.StoryDB
import com.brimerex.gbapp.db.table.stories.toData
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.Story
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

const val NOT_FOUND = 1

class StoriesScreenViewModel @AssistedInject constructor(
    @Assisted val storyId: Int,
    private val mDb: DB,
    private val mApi: Api,
    val profile: Profile
) : ScreenModel {

    val story = MutableStateFlow<StoryLoadState>(StoryLoadState.Init())
    val viewedStories = MutableStateFlow<List<Int>>(emptyList())

    init {
        execBackground {
            val dao = mDb.getInstance().storyDao()
            val entries = dao?.getAll()
            // Only a missing DAO or a null list gives an error; an empty list still yields a
            // Result with no entries and isAllViewed true, since all is true on an empty list.
            if (entries != null && dao != null) {
                val result = entries.map(StoryDB::toData)
                val viewedIds = mDb.getInstance().viewedStoriesDao()?.getAll()?.map { it.storyId }
                    ?: emptyList()
                story.tryEmit(
                    StoryLoadState.Result(
                        result
                            .map { it to viewedIds.contains(it.id) }
                            // viewed stories first, then by weight, heaviest first
                            .sortedWith(
                                compareBy<Pair<Story, Boolean>> { !viewedIds.contains(it.first.id) }
                                    .thenByDescending { it.first.weight }
                            ), result.all { viewedIds.contains(it.id) })
                )
            } else
                story.tryEmit(NOT_FOUND.getError())

            // launchIn ties this collection to the background block's scope, so later changes to
            // the viewed table keep updating viewedStories after the one-shot load.
            mDb.getInstance().viewedStoriesDao()?.getViewedStories()?.onEach {
                viewedStories.tryEmit(it.map { viewedStory -> viewedStory.storyId })
            }?.launchIn(this)
        }
    }

    override fun onDispose() {
        super.onDispose()
    }

    @AssistedFactory
    interface Factory : ScreenModelFactory {
        fun create(storyId: Int): StoriesScreenViewModel
    }
}

fun Int.getError(): StoryLoadState.Error {
    return StoryLoadState.Error(getMessage(), this)
}

/**
 * Codes other than NOT_FOUND get the message unknown.
 */
fun Int.getMessage(): String {
    return when (this) {
        NOT_FOUND -> "DB does not contain story"
        else -> "unknown"
    }
}
