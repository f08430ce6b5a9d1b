/*
 * Screen model for one event's feedback. It keeps two views of that event's comments: a photo list
 * of comments with images, loaded in one request, and a comment list paged five at a time. The
 * photo list follows orderingFlow. The paged list re-requests whenever the selected city from the
 * database emits, reading the current ordering field. update pushes a new ordering to both lists,
 * and commentDeleted prunes a comment from both without a request.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.constants.CommentsType
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.CommentsResponse
import com.brimerex.gbapp.models.data.query.CommentsQuery
import com.brimerex.gbapp.utils.dataHolder.Actions
import com.brimerex.gbapp.utils.dataHolder.PagingListImpl
import com.brimerex.gbapp.utils.dataHolder.ResultList
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class FeedbackViewModel @AssistedInject constructor(
    @Assisted val eventId: Int,
    @Assisted("ordering") var ordering: String,
    @Assisted("contentTypeModel") @CommentsType var contentTypeModel: String,
    private val mDb: DB,
    internal val mApi: Api
) : ScreenModel {

    /**
     * Starts as an empty ResultList until the first photo response arrives.
     */
    val photos = MutableStateFlow<ResultList<Comment>>(ResultList())
    val authUser = MutableStateFlow<AuthorizedUserIdDB?>(null)

    /**
     * Seeded with the constructor ordering, so collecting it in loadPhotos requests at once.
     */
    val orderingFlow = MutableStateFlow(ordering)

    init {
        screenModelScope.execBackground {
            // If either DAO call returns null, nothing is collected and authUser stays null.
            mDb.instance.userIdDao()?.subscribeById()?.onEach { authUser.value = it }
                ?.launchIn(this)
        }

        // comments is declared below, so it is not yet initialized here; loadPhotos must only
        // touch orderingFlow and photos.
        loadPhotos()
    }

    /**
     * limit 5 is the page size, and convert turns each comment into exactly one list item.
     */
    val comments = PagingListImpl<Int, Comment, Comment, CommentsResponse>(
        limit = 5,
        scope = screenModelScope,
        convert = { _, comment -> listOf(comment) },
        request = { page ->
            // Comments are requested again each time the selected city is emitted
            page.preRequestResult.asFlow().filterNotNull().flatMapMerge { _ ->
                mApi.instance.commentsRequest(
                    body = CommentsQuery(
                        content_type__model = contentTypeModel,
                        object_id = eventId,
                        ordering = ordering,
                        offset = page.pagingParams?.offset ?: 0,
                        limit = page.pagingParams?.limit ?: 0,
                    )
                )
            }.map {
                // Responses with a null success are dropped by the next filterNotNull, so a failed
                // page emits nothing.
                it.success
            }.filterNotNull()
        },
        preRequest = { mDb.instance.configDao()?.getSelectedCityById()?.filterNotNull() }
    )

    fun loadPhotos() {
        // Each ordering value starts a new request, including the initial value that
        // MutableStateFlow replays. With flatMapLatest, a new value cancels the earlier
        // request.
        orderingFlow.flatMapLatest {
            // Offset 0 and limit 9999 fetch up to 9999 image comments in a single request instead
            // of paging.
            mApi.instance
                .commentsRequest(
                    CommentsQuery(
                        content_type__model = contentTypeModel,
                        object_id = eventId,
                        ordering = it,
                        offset = 0,
                        limit = 9999,
                        has_images = true
                    )
                )
        }.map {
            // A null success becomes an empty list, which clears the photos shown.
            it.success?.results ?: emptyList()
        }.map {
            ResultList(it)
        }.onEach {
            photos.tryEmit(it)
        }.launchIn(screenModelScope)
    }

    /**
     * filterNot compares with equals, so every equal entry is removed; isResponse is carried over.
     */
    fun commentDeleted(comment: Comment) {
        comments.onApplyActions(Actions.Remove(comment))
        photos.tryEmit(photos.value.list.filterNot {
            it == comment
        }.let {
            ResultList(it, photos.value.isResponse)
        })
    }

    /**
     * StateFlow skips a value equal to the current one, so repeating the same ordering does not
     * reload photos.
     */
    fun update(orderingValue: String) {
        orderingFlow.tryEmit(orderingValue)
        // Assigned before onEvent so the paging request lambda reads the new ordering.
        this.ordering = orderingValue
        comments.onEvent()
    }

    @AssistedFactory
    interface Factory : ScreenModelFactory {
        fun create(
            collectionId: Int,
            @Assisted("ordering") ordering: String,
            @Assisted("contentTypeModel") @CommentsType contentTypeModel: String
        ): FeedbackViewModel
    }
}
