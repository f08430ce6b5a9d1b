/*
 * Loads one place's details and the first page of its events for a screen. Each is exposed as a
 * StateFlow that starts with an empty value. The place id arrives through the assisted factory,
 * and the comments base class reads it through id and contentTypeModel. Both flows skip responses
 * that have no success payload. Both stay active for five seconds after the last subscriber
 * leaves.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.ui.compose.ui.screens.event.CommentsBaseViewModel
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.utils.dataHolder.ResultList
import com.brimerex.gbapp.utils.dataHolder.ResultState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PlaceScreenViewModel @AssistedInject constructor(
    @Assisted val placeId: Int,
    private val mDb: DB,
    private val mApi: Api,
    val profile: Profile,
) : CommentsBaseViewModel(mApi) {

    /**
     * These overrides give CommentsBaseViewModel this place's id and the fixed "place" content
     * type.
     */
    override val id: Int get() = placeId
    override val contentTypeModel: String get() = "place"

    /**
     * A response whose success is null is filtered out, so a failed request leaves the initial
     * empty ResultState in place.
     */
    val place: StateFlow<ResultState<PlaceIdResponse>> = placeId.asFlow()
        .flatMapMerge { id ->
            mApi.instance.placeIdRequest(id)
                .map { it.success }
                .filterNotNull()
                .map { ResultState(it) }
        }
        .stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), ResultState())

    /**
     * Only the first 10 events for this place, at offset 0, are requested.
     */
    val events: StateFlow<ResultList<CardData>> = mApi.instance.eventsRequest(
        EventQuery(places = placeId.toString(), limit = 10, offset = 0)
    ).map { it.success }
        .filterNotNull()
        .map { response ->
            val items = response.results.map { it.toCardData(it.place_title ?: "", "events.event") }
            // The count comes from the response rather than items.size, so it can be larger than
            // the 10 items requested.
            ResultList(items, response.count)
        }
        .stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), ResultList())

    @AssistedFactory
    interface Factory : ScreenModelFactory {
        // The factory receives placeId as an assisted argument, while the remaining constructor
        // parameters are injected.
        fun create(placeId: Int): PlaceScreenViewModel
    }
}
