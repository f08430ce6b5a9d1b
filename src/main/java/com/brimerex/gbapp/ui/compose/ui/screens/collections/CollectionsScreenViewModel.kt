/*
 * Builds a paged list of compilation cards for one screen from an injected database, an injected
 * API and a query supplied at creation. Before requesting, the paging list reads the selected city
 * from the config DAO. The request copies the query with that city and the paging window, and
 * keeps each non-null success payload from the API flow. Each page is fetched with a limit of 2
 * passed to PagingListImpl, and the list runs in screenModelScope.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.collections

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory

import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.Compilation
import com.brimerex.gbapp.models.data.CompilationsResponse
import com.brimerex.gbapp.models.data.query.CompilationQuery
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.utils.dataHolder.PagingListImpl

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Dagger injects mDb and mApi, while query is passed in through Factory. Only copies of query are
 * sent, so the caller's instance never changes.
 */
class CollectionsScreenViewModel @AssistedInject constructor(
    private val mDb: DB,
    private val mApi: Api,
    @Assisted val query: CompilationQuery
) : ScreenModel{

    /**
     * Each compilation becomes exactly one card. Null success responses are dropped, not emitted.
     * The query's own city, limit and offset are always overwritten: the city from the
     * pre-request result (the selected city), limit and offset from the paging params (0 if absent).
     */
    val collections: PagingListImpl<Int, CardData, Compilation, CompilationsResponse> =
        PagingListImpl(
            limit = 2,
            scope = screenModelScope,
            convert = { cityId, item ->
                listOf(item.toCardData(""))
            },
            request = { requestData ->
                val overrideQuery = query.copy(
                    cityId = requestData.preRequestResult as Int? ?: 0,
                    limit = requestData.pagingParams?.limit ?: 0,
                    offset = requestData.pagingParams?.offset ?: 0
                )

                mApi.instance
                    .compilationsRequest(overrideQuery)
                    .map { it.success }
                    .filterNotNull()
            },
            preRequest = {
                mDb.instance.configDao()?.getSelectedCityById()?.filterNotNull()
            },
        )

    /**
     * The Voyager Hilt integration uses this factory because the query is a runtime argument that
     * the dependency graph cannot supply.
     */
    @AssistedFactory
    interface Factory : ScreenModelFactory{
        // The query passed here is the base for every page request. Its other filters reach the
        // API, but its cityId, limit and offset are replaced on each request.
        fun create(query: CompilationQuery): CollectionsScreenViewModel
    }
}
