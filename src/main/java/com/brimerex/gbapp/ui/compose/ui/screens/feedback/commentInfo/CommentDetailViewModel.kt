/*
 * Screen model for one comment's detail view. A Hilt assisted factory supplies the comment, and
 * the API and profile are injected. It exposes a lazily built, paged list of that comment's child
 * comments, which loads within screenModelScope. The profile is public so the screen can read it.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory

import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.models.data.ChildCommentsResponse
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.CreateCommentResponse
import com.brimerex.gbapp.models.data.query.CommentsQuery
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendCommentMinData
import com.brimerex.gbapp.utils.dataHolder.PagingListImpl

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map

class CommentDetailViewModel @AssistedInject constructor(
    @Assisted private val comment: Comment,
    private val mApi: Api,
    val profile: Profile
) : ScreenModel {

    /**
     * Фабрика для создания экземпляра [CommentDetailViewModel].
     */
    @AssistedFactory
    interface Factory : ScreenModelFactory {
        /**
         * The comment given here is the parent whose children childComments loads.
         */
        fun create(@Assisted comment: Comment): CommentDetailViewModel
    }

    fun addComment(request: SendCommentMinData, response: CreateCommentResponse) {}

    // Постраничная загрузка дочерних комментариев к текущему комментарию.
    val childComments by lazy {
        // preRequest emits the constructor's comment, and request reads it back from
        // preRequestResult, skipping nulls. It then asks the API for that comment's children under
        // the same object_id, ordered by "-created_at" (newest first). If pagingParams is absent,
        // both limit and offset fall back to 0. Responses without success are dropped, and convert
        // turns each item into a one-element list. Because of lazy, nothing is built or requested
        // until childComments is first read.
        PagingListImpl<Comment, Comment, Comment, ChildCommentsResponse>(
            convert = { _, item -> listOf(item) },
            request = { requestData ->
                requestData.preRequestResult.asFlow()
                    .filterNotNull()
                    .flatMapMerge { comment ->
                        mApi.instance.childCommentsRequest(
                            commentId = comment.id,
                            commentQuery = CommentsQuery(
                                object_id = comment.object_id,
                                ordering = "-created_at",
                                limit = requestData.pagingParams?.limit ?: 0,
                                offset = requestData.pagingParams?.offset ?: 0,
                            )
                        )
                    }.map { response ->
                        response.success
                    }.filterNotNull()
            },
            preRequest = {
                comment.asFlow()
            },
            limit = 10,
            scope = screenModelScope
        )

    }

}
