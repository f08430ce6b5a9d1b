/*
 * Drives a search screen: titles set through setNewTitleValue are debounced, paired with the
 * selected city from the database config and turned into queries. Each query either fetches events
 * from the API or, when the title is blank, shows recommendations stored locally. The routing
 * pipeline is started in the initializer of mEventsShortResult, and both paths write a
 * SearchResult into that shared state flow, which the UI reads through subscribeEventsShort. Both
 * jobs are cancelled before each new query, so older results stop overwriting the state.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.search

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.di.GbRecommends
import com.brimerex.gbapp.models.data.query.EventsShortQuery
import com.brimerex.gbapp.ui.components.cards.toShortEvent
import com.brimerex.gbapp.utils.dataHolder.ResultList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.stateIn
import com.brimerex.gbapp.models.data.EventsShort

class SearchViewModel @Inject constructor(
    private val mDb: DB,
    private val mGbRecommends: GbRecommends,
    private val mApi: Api
) : ScreenModel {

    /**
     * Null until the first title arrives, and filterNotNull below keeps any query from being built
     * before then.
     */
    private val mEventsShortTitle = MutableStateFlow<String?>(null)
    /**
     * flatMapLatest restarts the title subscription whenever the city changes. Because the title
     * is a state flow, its current value is emitted again after the 300 ms debounce, so the search
     * repeats for the new city.
     */
    private val mEventsShortResult = MutableStateFlow<SearchResult>(SearchResult.Default())
        .apply {
            // Pair every debounced title with the selected city and turn it into a search query
            mDb.instance.configDao()?.getSelectedCityById()
                ?.filterNotNull()
                ?.flatMapLatest { selectedCityId ->
                    mEventsShortTitle.filterNotNull()
                        .debounce(300)
                        .map { newTitle -> newTitle to selectedCityId }
                }
                ?.map { (newTitle, cityId) ->
                    EventsShortQuery(
                        newTitle,
                        cityId,
                        false,
                        null,
                        10,
                        0
                    )
                }
                ?.onEach { query ->
                    mRecommendsJob?.cancel()
                    mEventsShortJob?.cancel()
                    // A blank title, such as an emptied search field, shows recommendations
                    // instead of calling the API.
                    if (query.title.isBlank()) {
                        getRecommends()
                    } else {
                        sendEventsShortRequest(query)
                    }
                }
                ?.launchIn(screenModelScope)
        }

    /**
     * Handles for the running request and the recommendation collection, which the pipeline
     * cancels before each new query.
     */
    private var mEventsShortJob: Job? = null
    private var mRecommendsJob: Job? = null

    override fun onDispose() {
        super.onDispose()
    }

    private fun getRecommends() {
         mRecommendsJob = mDb.instance.gbRecommendsDao()
            ?.subscribeGbRecommendsWithEmbedded()
            ?.onEmpty {
                // Runs only if the DAO flow completes without emitting, leaving an empty
                // recommendation list.
                mEventsShortResult.value = SearchResult.Recomended(
                    result = ResultList(emptyList(), true)
                )
            }
            ?.onEach { eventModels ->
                mEventsShortResult.value = SearchResult.Recomended(
                    result = ResultList(
                        list = eventModels
                            .map { it.card.toData().toShortEvent() }
                            .filter {
                                // Drops converted cards whose id is 0 or whose title is blank.
                                it.id != 0 && it.title.isNotBlank()
                            }
                    )
                )
            }
            ?.launchIn(screenModelScope)
    }

    private fun sendEventsShortRequest(query: EventsShortQuery) {
        // A response with no success part yields an empty Search list rather than keeping earlier
        // results.
        mEventsShortJob = mApi.instance.eventsShortRequest(
            query
        )
            .onEach { result ->
                mEventsShortResult.value = SearchResult.Search(
                    result = ResultList(result.success?.results ?: emptyList())
                )
            }
            .launchIn(screenModelScope)
    }

    fun setNewTitleValue(title: String) {
        mEventsShortTitle.value = title
    }

    /**
     * Each call wraps the shared state. WhileSubscribed(5000) keeps the wrapper collecting for 5 s
     * after the last subscriber leaves, while the search pipeline keeps running in
     * screenModelScope regardless.
     */
    fun subscribeEventsShort(): StateFlow<SearchResult> = mEventsShortResult
        .stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), SearchResult.Default())

}

/**
 * Default and any other state give null, so listSize reports 0 for them.
 */
fun SearchResult.list(): List<EventsShort>? =
    if (this is SearchResult.Recomended) result.list else if (this is SearchResult.Search) result.list else null

fun SearchResult.listSize(): Int =
    list()?.size ?: 0
