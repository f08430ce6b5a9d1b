/*
 * Exposes favorite events, places and persons as StateFlows of ResultList<CardData> for a Voyager
 * screen. Each list maps its flow from mFavorites.instance into a ResultList and shares it in
 * screenModelScope. A null source flow yields a fixed flow holding an empty ResultList.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.favorites

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.Favorites
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.utils.dataHolder.ResultList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class FavoritesViewModel @Inject constructor(
    private val mApi: Api,
    private val mFavorites: Favorites
) : ScreenModel {

    /**
     * Collection of the source stops 5000 ms after the last collector leaves, so short gaps keep
     * it running; readers see an empty ResultList before the first emission.
     */
    val events: StateFlow<ResultList<CardData>> = mFavorites.instance.getFavoriteEvents()?.map {
        ResultList(it)
    }?.stateIn(
        screenModelScope,
        SharingStarted.WhileSubscribed(5000),
        ResultList()
    ) ?: MutableStateFlow(ResultList())

    /**
     * Places follow the same sharing and empty-list fallback as events.
     */
    val places: StateFlow<ResultList<CardData>> = mFavorites.instance.getFavoritePlaces()?.map {
        ResultList(it)
    }?.stateIn(
        screenModelScope,
        SharingStarted.WhileSubscribed(5000),
        ResultList()
    ) ?: MutableStateFlow(ResultList())

    /**
     * Persons follow the same sharing and empty-list fallback as events.
     */
    val persons: StateFlow<ResultList<CardData>> = mFavorites.instance.getFavoritePersons()?.map {
        ResultList(it)
    }?.stateIn(
        screenModelScope,
        SharingStarted.WhileSubscribed(5000),
        ResultList()
    ) ?: MutableStateFlow(ResultList())
}
