/*
 * Loads one person by id for a Voyager screen model and, from that person's specializations, the
 * events shown as cards beside the person's comments. The person flow drives the events flow: once
 * a person arrives, its event ids go into mIds, and the events flow fetches those events, caps the
 * list at a configured limit and maps them to CardData. Events load only while person is being
 * collected, because mIds is filled from that flow alone.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.extensions.isNotEmpty
import com.brimerex.gbapp.extensions.sublistSafe
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.EventsResponse
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.ui.components.mainScreenCollections.Collection
import com.brimerex.gbapp.ui.compose.ui.screens.event.CommentsBaseViewModel
import com.brimerex.gbapp.utils.dataHolder.ResultList
import com.brimerex.gbapp.utils.dataHolder.ResultState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PersonScreenViewModel @AssistedInject constructor(
    @Assisted
    val personId: Int,
    private val mDb: DB,
    private val mApi: Api,
    val profile: Profile
) : CommentsBaseViewModel(mApi){
    /**
     * The Hilt assisted factory supplies personId at creation time; the other constructor
     * arguments come from injection.
     */
    @AssistedFactory
    interface Factory : ScreenModelFactory {
        fun create(personId: Int): PersonScreenViewModel
    }

    /**
     * Starts empty, so events first yields an empty list. Being a StateFlow, an equal list emitted
     * again does not refetch.
     */
    private val mIds = MutableStateFlow<List<Int>>(emptyList())
    override val id: Int get() = personId

    override val contentTypeModel: String get() = "person"

    /**
     * Stays an empty ResultState until a successful response arrives; failed responses are
     * filtered out, not surfaced.
     */
    val person =
            personId
                .asFlow().flatMapMerge {
                    mApi.instance.personIdRequest(it)
                        .map { it.success }
                        .filterNotNull()
                        .map {
                            // Collect the event ids of all specializations to load the events list
                            it.specializations.map {
                                it.events
                            }.flatten().apply {
                                // Skipping empty lists keeps mIds unchanged when no specialization
                                // has events.
                                if (this.isNotEmpty()){
                                    updateEventsList(this)
                                }
                            }
                            ResultState(it)
                        }
                }.stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), ResultState())

    /**
     * Ids [3, 7] become a query for ids ["3", "7"]; an empty list skips the request and emits an
     * empty EventsResponse instead.
     */
    val events = mIds.flatMapMerge {
        it.map {
            it.toString()
        }.takeIf {
            it.isNotEmpty()
        }?.let {
            mApi.instance.eventsRequest(EventQuery(
                ids = it
            ))
                .map { it.success }
                .filterNotNull()

        } ?: EventsResponse().asFlow()
    }.combineRequestAndResponse {
        // Maximum number of cards shown in the horizontal list
        (mDb.instance.configDao()?.getHorizontalListMaxCountById() ?: Collection.HORIZONTAL_SCROLL_LIST_LIMIT).asFlow()
    }.flowOn(Dispatchers.IO).map {
        // With a limit of 5 and 8 results, sublistSafe takes indices 0 to 5, while count still
        // reports the server's total.
        ResultList<CardData>(
            it.first.results.map {
                it.toCardData(
                    it.place_title?: "",
                    "events.event"
                )
            }.sublistSafe(
                0,
                it.second
            ),
            count = it.first.count
        )
    }.stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), ResultList())




    fun updateEventsList(ids: List<Int>){
        // tryEmit on a MutableStateFlow replaces the value without suspending.
        mIds.tryEmit(ids)
    }

    /**
     * Recomputed on each read from the current mIds value.
     */
    val ids
        get() = mIds.value.map {
            it.toString()
        }


}
