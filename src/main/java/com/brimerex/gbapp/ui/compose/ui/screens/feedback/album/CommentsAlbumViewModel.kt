/*
 * Keeps the comment list for an album screen in a state flow and fills it once, at construction,
 * according to the assisted mode. The mode decides the source: the whole list fetched from the
 * API, one comment passed in, or nothing. The screen can then remove a deleted comment locally,
 * without another request.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.query.CommentsQuery
import com.brimerex.gbapp.utils.dataHolder.ResultList
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CommentsAlbumViewModel @AssistedInject constructor(
    @Assisted val mode: LoadCommentsMode,
    private val mApi: Api,
    val profile: Profile
) : ScreenModel {

    @AssistedFactory
    interface Factory: ScreenModelFactory {
        fun create(mode: LoadCommentsMode): CommentsAlbumViewModel
    }

    /**
     * Starts as an empty ResultList, so observers see an empty list until loading emits.
     */
    val comments = MutableStateFlow(ResultList<Comment>())

    init {
        loadComments()
    }

    private fun loadComments() {
        when (mode) {
            is LoadCommentsMode.All -> {
                // Limit 9999 with offset 0 asks for the whole list in one page. A response without
                // success becomes an empty list. Collection runs in screenModelScope, so it stops
                // when the screen model is disposed.
                mApi.instance.commentsRequest(
                    CommentsQuery(
                        content_type__model = mode.contentTypeModel,
                        object_id = mode.eventId,
                        limit = 9999,
                        offset = 0
                    )
                )
                    .map { it.success?.results ?: emptyList() }
                    .map { ResultList(it) }
                    .onEach { comments.tryEmit(it) }
                    .launchIn(screenModelScope)
            }
            // Leaves the initial empty ResultList in place.
            LoadCommentsMode.Empty -> Unit
            is LoadCommentsMode.Single -> {
                val list = listOf(mode.comment)
                comments.tryEmit(ResultList(list))
            }
        }
    }

    fun commentDeleted(comment: Comment) {
        // Removes every entry equal to the given comment by equality, not identity, and carries
        // over the current isResponse flag.
        val filtered = comments.value.list.filter { it != comment }
        comments.tryEmit(ResultList(filtered, comments.value.isResponse))
    }
}
