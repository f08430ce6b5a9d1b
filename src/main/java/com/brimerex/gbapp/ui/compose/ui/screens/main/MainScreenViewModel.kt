/*
 * Screen model that turns several repository flows into StateFlows for the main screen's sections,
 * and holds Compose state for two bottom sheets. Each section calls its repository with false,
 * maps the data into a ResultList or a UserInterestsState, and shares it with stateIn in
 * screenModelScope. Sharing starts on the first collector and keeps upstream alive 5 seconds after
 * the last one leaves. If a repository returns null instead of a flow, a fixed MutableStateFlow
 * holding an empty or Init value is exposed. The init block mirrors database general-content
 * strings into Compose state, and the show, hide and set methods write the sheet state that the UI
 * reads.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.screenModelScope
import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.db.table.slide.SlideWithEmbedded
import com.brimerex.gbapp.db.table.stories.StoryDB
import com.brimerex.gbapp.db.table.stories.toData
import com.brimerex.gbapp.db.table.userInterests.UserInterestsResultWithEmbedded
import com.brimerex.gbapp.db.table.userInterests.getResultList
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.Collections
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.di.EventSlides
import com.brimerex.gbapp.di.GbRecommends
import com.brimerex.gbapp.di.LatestRandomCompilations
import com.brimerex.gbapp.di.NewEvents
import com.brimerex.gbapp.di.Popular
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.di.Stories
import com.brimerex.gbapp.di.UserInterests
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.managers.getResultList
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.Sponsor
import com.brimerex.gbapp.models.data.Story
import com.brimerex.gbapp.ui.components.mainScreenCollections.Collection
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.utils.dataHolder.ResultList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Passes mDb to SelectedCityBaseViewModel and also keeps it for the general-content subscription
 * below.
 */
class MainScreenViewModel @Inject constructor(
    private val mDb: DB,
    private val mEventSlides: EventSlides,
    private val mStories: Stories,
    private val mGbRecommends: GbRecommends,
    private val mPopular: Popular,
    private val mNewEvents: NewEvents,
    private val mLatestRandomCompilations: LatestRandomCompilations,
    private val mUserInterests: UserInterests,
    private val mCollections: Collections,
    private val mApi: Api,
    val profile: Profile
) : SelectedCityBaseViewModel(mDb) {

    private val mBottomSheetCitySelectVisibility = mutableStateOf(false)
    private val mGeneralContentList = mutableStateOf<List<String>>(listOf())

    /**
     * Pairs the sheet's visibility with the sponsor it shows; hiding always resets the sponsor to
     * null.
     */
    private val mBottomSheetAdsInfoVisibility = mutableStateOf<Pair<Boolean, Sponsor?>>(false to null)

    init {

        execBackground {

            // Every step is null-safe, so if generalContendDao() returns null nothing is launched.
            // The collection runs in screenModelScope, so it ends with the screen model.
            mDb
                .getInstance()
                .generalContendDao()
                ?.subscribe()
                ?.filterNotNull()
                ?.distinctUntilChanged()
                ?.map {
                    // Keeps only each row's value string.
                    it.map {
                        it.value
                    }
                }
                ?.onEach {
                    // distinctUntilChanged above ensures this write happens only when the list of
                    // rows actually changed.
                    mGeneralContentList.value = it
                }
                ?.launchIn(screenModelScope)
        }
    }

    /**
     * A slide with a null card gives a null eventId, which never equals 0, so such a slide alone
     * never empties the result.
     */
    val slides: StateFlow<ResultList<SlideWithEmbedded>> = mEventSlides
        .instance
        .getEventSlides(false)
        ?.map { list ->

            // A carousel slide whose card has no event id yields an empty result
            val element = list.firstOrNull { element ->
                element.slideDB.content_type == "carousel" && element.card?.toData()?.eventId == 0
            }

            if (element != null) {
                ResultList<SlideWithEmbedded>()
            } else {
                // With no blocking carousel, slides are ordered by position, for example positions
                // 3, 1, 2 become 1, 2, 3.
                ResultList(list.sortedBy { it.slideDB.position })
            }
        }
        ?.stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), ResultList())
        ?: MutableStateFlow(ResultList())

    val stories: StateFlow<ResultList<Story>> = mStories
        .instance
        .getStories(false)
        ?.map {
            // Converts rows to Story first, so the default-story check below compares converted
            // ids.
            it.map {
                it.toData()
            }
        }
        ?.map { list ->

            // Presence of the default story yields an empty result
            val element = list.firstOrNull { element ->
                element.id == StoryDB.default.id
            }

            if (element != null) {
                ResultList<Story>()
            } else {
                // The list passes through in repository order, without sorting.
                ResultList(list)
            }
        }
        ?.stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), ResultList())
        ?: MutableStateFlow(ResultList())

    val popular: StateFlow<ResultList<CardData>> = mPopular
        .instance
        .getPopular(false)
        ?.getResultList()
        ?.stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), ResultList())
        ?: MutableStateFlow(ResultList())

    val collections: StateFlow<ResultList<CardData>> = mCollections
        .instance
        .getCollections(false)
        ?.getResultList()
        ?.stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), ResultList())
        ?: MutableStateFlow(ResultList())

    val events: StateFlow<ResultList<CardData>> = mNewEvents
        .instance
        .getNewEvents(false)
        ?.getResultList()
        ?.stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), ResultList())
        ?: MutableStateFlow(ResultList())

    /**
     * Empty emissions are filtered out so the first() call below cannot throw. The configured
     * horizontal list count is used, falling back to Collection.HORIZONTAL_SCROLL_LIST_LIMIT when
     * the config DAO or its value is null. flowOn(Dispatchers.IO) moves the upstream work,
     * including this config lookup, off the collector's thread.
     */
    val userInterests: StateFlow<UserInterestsState> = mUserInterests
        .instance
        .getInterests(false)
        ?.filter { it.isNotEmpty() }
        ?.combineRequestAndResponse {
            (db().configDao()?.getHorizontalListMaxCountById() ?: Collection.HORIZONTAL_SCROLL_LIST_LIMIT).asFlow()
        }
        ?.flowOn(Dispatchers.IO)
        ?.map {

            // Only the first interests entry decides the state; the pair's second value is handed
            // to getResultList when the status is completed.
            val item = it.first.first()
            // Copies the item's id into Default so the equality test below ignores the id. An
            // entry that differs from Default only by id therefore counts as loading.
            val defItem = UserInterestsResultWithEmbedded.Default.run {
                copy(
                    userInterestsResult = userInterestsResult.copy(
                        id = item.userInterestsResult.id
                    )
                )
            }

            // Status strings map as follows: in_work gives InWork, no_interests gives No, and
            // completed gives Completed with the list. Any other status falls back to Init, the
            // same value shown before the first emission.
            if (item == defItem) {
                UserInterestsState.Loading
            } else if (item.userInterestsResult.status == "in_work") {
                UserInterestsState.InWork
            } else if (item.userInterestsResult.status == "no_interests") {
                UserInterestsState.No
            } else if (item.userInterestsResult.status == "completed") {
                UserInterestsState.Completed(
                    item.interestsList.getResultList(it.second)
                )
            } else {
                UserInterestsState.Init
            }
        }
        ?.stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), UserInterestsState.Init)
        ?: MutableStateFlow<UserInterestsState>(UserInterestsState.Init)

    val recommends: StateFlow<ResultList<CardData>> = mGbRecommends
        .instance
        .getGbRecommends(false)
        ?.getResultList()
        ?.stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), ResultList())
        ?: MutableStateFlow(ResultList())

    val latestRandomCompilations: StateFlow<ResultList<CardData>> = mLatestRandomCompilations
        .instance
        .getLatestRandomCompilations(false)
        ?.getResultList()
        ?.stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), ResultList())
        ?: MutableStateFlow(ResultList())

    fun showCitySelect() {
        mBottomSheetCitySelectVisibility.value = true
    }

    fun hideCitySelect() {
        mBottomSheetCitySelectVisibility.value = false
    }

    /**
     * Returns the mutable holder itself, so callers can also write it directly without going
     * through show or hide.
     */
    fun getCitySelectState() = mBottomSheetCitySelectVisibility

    /**
     * Exposes the same holder the init subscription writes to, so the UI recomposes on database
     * changes.
     */
    fun getGeneralContentList(): MutableState<List<String>> = mGeneralContentList

    /**
     * Lets a boolean callback, such as a sheet's visibility change, be routed to show or hide.
     */
    fun setCitySelectState(isVisible: Boolean) =
        if (isVisible) {
            showCitySelect()
        } else {
            hideCitySelect()
        }

    fun showAdsInfo(sponsor: Sponsor?) {
        mBottomSheetAdsInfoVisibility.value = true to sponsor
    }

    fun hideAdsInfo() {
        mBottomSheetAdsInfoVisibility.value = false to null
    }

    fun getAdsInfoState() = mBottomSheetAdsInfoVisibility

    /**
     * The sponsor argument is ignored when isVisible is false.
     */
    fun setAdsInfoState(isVisible: Boolean, sponsor: Sponsor?) =
        if (isVisible) {
            showAdsInfo(sponsor)
        } else {
            hideAdsInfo()
        }
}
