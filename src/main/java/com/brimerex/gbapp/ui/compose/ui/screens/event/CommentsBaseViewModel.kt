/*
 * Keeps two observable comment lists for one object, chosen by the subclass's id and
 * contentTypeModel: comments that carry images, and the first page of all comments. The load
 * methods query the API in screenModelScope and replace a list with the fetched results. Deletion
 * and addition edit the cached lists locally without a request, and keep each list's isResponse
 * flag.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.extensions.isNotEmpty
import com.brimerex.gbapp.extensions.resources.toComment
import com.brimerex.gbapp.models.constants.CommentsType
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.CommentsResponse
import com.brimerex.gbapp.models.data.CommentsResponseFail
import com.brimerex.gbapp.models.data.CreateCommentResponse
import com.brimerex.gbapp.models.data.query.CommentsQuery
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendCommentMinData
import com.brimerex.gbapp.utils.dataHolder.ResultList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

open class CommentsBaseViewModel @Inject constructor(
    private val mApi: Api,
) : ScreenModel {

    /**
     * Subclasses override id and contentTypeModel; together they select the object whose
     * comments are requested.
     */
    open val id: Int
        get() = 0

    /**
     * Filled by loadPhotos with only the comments that have images.
     */
    val photos: MutableStateFlow<ResultList<Comment>> = MutableStateFlow(ResultList())

    val comments: MutableStateFlow<ResultList<Comment>> = MutableStateFlow(ResultList())

    @CommentsType
    open val contentTypeModel: String = ""

    fun loadPhotos() {
        // A limit of 9999 requests every image comment in a single page, starting at offset 0.
        mApi.instance
            .commentsRequest(
                CommentsQuery(
                    content_type__model = contentTypeModel,
                    object_id = id,
                    has_images = true,
                    offset = 0,
                    limit = 9999,
                ),
            )
            .map { response: RequestResult<CommentsResponse, CommentsResponseFail> ->
                val list: List<Comment> = response.success?.results ?: emptyList()
                // A failed request gives an empty list, so it clears the photos instead of keeping
                // the previous ones.
                list
            }
            .map { ResultList(it) }
            .onEach { photos.tryEmit(it) }
            .launchIn(screenModelScope)
    }

    /**
     * Fetches only the first 10 comments; offset 0 with limit 10.
     */
    fun loadComments() {
        mApi.instance
            .commentsRequest(
                CommentsQuery(
                    content_type__model = contentTypeModel,
                    object_id = id,
                    offset = 0,
                    limit = 10,
                ),
            )
            .map { response: RequestResult<CommentsResponse, CommentsResponseFail> ->
                val list: List<Comment> = response.success?.results ?: emptyList()
                list
            }
            .map { ResultList(it) }
            .onEach { comments.tryEmit(it) }
            .launchIn(screenModelScope)
    }

    /**
     * Drops every entry equal to the comment from both lists, so a comment with images leaves the
     * photos too.
     */
    fun commentDeleted(comment: Comment) {
        val mutablePhotos =
            ResultList(photos.value.list.filter { it != comment }, photos.value.isResponse)

        photos.tryEmit(mutablePhotos)

        val mutableComments =
            ResultList(comments.value.list.filter { it != comment }, comments.value.isResponse)

        comments.tryEmit(mutableComments)
    }

    /**
     * Both requests are launched at once, and they may finish in either order.
     */
    fun updateComments() {
        loadComments()
        loadPhotos()
    }

    fun addComment(request: SendCommentMinData, response: CreateCommentResponse) {
        val newComment = response.toComment()

        // Only a new comment with images goes into photos as well.
        if (newComment.images.isNotEmpty()) {
            val clone = arrayListOf(newComment).apply { addAll(photos.value.list) }
            this.photos.tryEmit(ResultList(clone, photos.value.isResponse))
        }
        // Puts the new comment first, so a cached list [a, b] becomes [new, a, b].
        val commentsClone = arrayListOf(newComment).apply { addAll(comments.value.list) }
        comments.tryEmit(ResultList(commentsClone, comments.value.isResponse))
    }
}
