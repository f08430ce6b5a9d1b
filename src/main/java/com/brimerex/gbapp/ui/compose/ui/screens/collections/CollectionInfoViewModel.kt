/*
 * Backs a collection screen: title and avatar state flows start from the navigation arguments, and
 * a paging list loads the collection's events. Before paging, the compilation detail is fetched,
 * and its title and a chosen image overwrite those flows. The detail is paired with the user's
 * selected city from the local config, or with an empty City when no config source is available.
 * Each page then requests events by the detail's event ids, and each event becomes one card whose
 * place title falls back to the city title.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.collections

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.db.table.city.toData
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.models.data.CompilationDetail
import com.brimerex.gbapp.models.data.CompilationDetailResponseFail
import com.brimerex.gbapp.models.data.Event
import com.brimerex.gbapp.models.data.EventsResponse
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.utils.dataHolder.PagingListImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map

class CollectionInfoViewModel @AssistedInject constructor(
    @Assisted("collectionId") val collectionId: Int,
    @Assisted("title") val title: String?,
    @Assisted("avatar") val avatar: String?,
    private val mDb: DB,
    private val mApi: Api
): ScreenModel {

    @AssistedFactory
    interface Factory : ScreenModelFactory {
        fun create(
            @Assisted("collectionId") collectionId: Int,
            @Assisted("title") title: String?,
            @Assisted("avatar") avatar: String?
        ): CollectionInfoViewModel
    }

    /**
     * A null title becomes an empty string until the detail response supplies one.
     */
    val collectionTitle = MutableStateFlow(title ?: "")
    val collectionAvatar = MutableStateFlow(avatar ?: "")

    /**
     * Event ids come from the successful detail's events list; a failed detail or missing list
     * sends an empty ids list. Limit and offset fall back to 3 and 0 when no paging params are
     * given.
     */
    val callCollectionInfo: PagingListImpl<Pair<RequestResult<CompilationDetail, CompilationDetailResponseFail>, City?>, CardData, Event, EventsResponse> = PagingListImpl(3, scope = screenModelScope,
        request = { params ->
            mApi.instance.eventsRequest(
                EventQuery(
                    ids = params.preRequestResult?.first?.success?.events?.map { it.toString() } ?: emptyList(),
                    limit = params.pagingParams?.limit ?: 3,
                    offset = params.pagingParams?.offset ?: 0
                )
            ).map { it.success }.filterNotNull()
        },
        preRequest = {
            mApi.instance
                .compilationDetailRequest(collectionId = collectionId)
                .flatMapMerge { result ->
                    val success = result.success

                    // tryEmit on a MutableStateFlow sets the value without suspending.
                    success?.title?.let { collectionTitle.tryEmit(it) }
                    result.success?.images?.let { images ->
                        // Prefer the main image, otherwise the one with the lowest position
                        val cardImage = images.find { it.is_main } ?: images.minByOrNull { it.position }
                        // An empty image list, or an image with a null URL, clears the avatar to
                        // an empty string.
                        val imageUrl = cardImage?.image.orEmpty()
                        collectionAvatar.tryEmit(imageUrl)
                    }

                    // Without a config source, pair the result with an empty city
                    mDb.instance.configDao()?.subscribeUserConfigEmbeddedById()?.filterNotNull()?.map { it.selectedCity }?.filterNotNull()?.map {
                        // Each new selected-city value from the config pairs the same detail
                        // result with that city again.
                        Pair(result, it.toData())
                    } ?: Pair(result, City()).asFlow()
                }
        },
        convert = { preRequestData, item ->
            val placeTitle = if (item.place_title != null) item.place_title else preRequestData?.second?.title ?: ""
            listOf(item.toCardData(placeTitle, "events.event"))
        })
}
