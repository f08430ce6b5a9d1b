/*
 * Holds the state of a paged events catalog screen: a top-level category list, min and max price
 * flows, and a PagingListImpl that loads event cards for a city. Filters arrive through the
 * assisted constructor and later through sendEventsRequest; both pass through generateEventQuery
 * into eventQuery, which the paging request copies with limit, offset and city id each time it
 * runs. preRequest picks the city and request calls the events API. Its responses also feed
 * minPrice and maxPrice, guarded by isFull so that narrowed results don't overwrite bounds already
 * taken from the server.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import com.brimerex.gbapp.extensions.joinToString
import com.brimerex.gbapp.extensions.sublistSafe
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import com.brimerex.gbapp.db.table.categories.toData
import com.brimerex.gbapp.db.table.city.toData
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.Categories
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.Category
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.models.data.Event
import com.brimerex.gbapp.models.data.EventsResponse
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.util.extensions.getCurrentLocale
import com.brimerex.gbapp.utils.dataHolder.PagingListImpl
import com.brimerex.gbapp.utils.dataHolder.PagingRequestData
import com.brimerex.gbapp.utils.dataHolder.ResultList
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Returns null for an empty list; otherwise the first number is written bare and each later one as
 * type=value, all separated by '&'. For [3, 5] with type "categories" it gives "3&categories=5",
 * and for [3] just "3".
 */
fun List<Int>.toPath(type: String): String? =
    ifEmpty { null }?.let { numbers ->
        buildString {
            append(numbers.firstOrNull())
            if (numbers.size > 1) {
                append("&")
            }
            append(
                (if (numbers.size > 1) numbers.sublistSafe(1, Int.MAX_VALUE) else emptyList())
                    .map { "$type=$it" }
                    .joinToString("&"),
            )
        }
    }

class CatalogEventsScreenViewModel @AssistedInject constructor(
    @Assisted val categoriesList: List<Category>?,
    private val mDb: DB,
    internal val mApi: Api,
    mCategories: Categories,
    @Assisted var eventQuery: EventQuery,
    @Assisted("minPrice") val minPriceDefault: Double,
    @Assisted("maxPrice") val maxPriceDefault: Double,
    @Assisted("parentCategoryId") val parentCategoryId: Int?,
    @Assisted("city") val city: City?,
    @Assisted("startDate") val mStartDate: Calendar?,
    @Assisted("endDate") val mEndDate: Calendar?,
    @Assisted("selectedOrder") val mSelectedOrder: String?,
    @Assisted("selectedCategories") val mSelectedCategories: List<Int>,
    @Assisted("isPushkinCardSelected") val mIsPushkinCardSelected: Boolean?,
    @Assisted("selectedMinPrice") val mSelectedMinPrice: Double?,
    @Assisted("selectedMaxPrice") val mSelectedMaxPrice: Double?,
    @Assisted("slug") val mSlug: String?,
    @Assisted("places") val mPlaces: List<Int> = listOf(),
    @Assisted("ids") val mIds: List<String>?,
) : ScreenModel {

    /**
     * Last bounds accepted from the server; they stay null until the first positive min_price or
     * max_price arrives, which the response handler always accepts.
     */
    var serverSideMinPrice: Double? = null
    var serverSideMaxPrice: Double? = null
    /**
     * Start from the assisted defaults and are overwritten from server responses in the events
     * request flow.
     */
    val minPrice: MutableStateFlow<Double> = MutableStateFlow(minPriceDefault)
    val maxPrice: MutableStateFlow<Double> = MutableStateFlow(maxPriceDefault)


    /**
     * Builds the initial query from the constructor filters; it runs before categories and events
     * are initialized and depends only on constructor parameters.
     */
    init {
        eventQuery = generateEventQuery()
    }


    override fun onDispose() {
        super.onDispose()
    }


    /**
     * Rebuilds eventQuery from the given filters, then calls events.onEvent(). The paging request
     * lambda reads the eventQuery property each time it runs, so the assignment has to come first.
     * Always returns true.
     */
    fun sendEventsRequest(
        startDate: Calendar?,
        endDate: Calendar?,
        selectedOrder: String?,
        selectedCategories: List<Int>,
        isPushkinCardSelected: Boolean?,
        selectedMinPrice: Double?,
        selectedMaxPrice: Double?,
        slug: String?,
        places: List<Int> = listOf(),
        ids: List<String>?,
    ): Boolean {
        eventQuery = generateEventQuery(
            startDate,
            endDate,
            selectedOrder,
            selectedCategories,
            isPushkinCardSelected,
            selectedMinPrice,
            selectedMaxPrice,
            slug,
            places,
            ids
        )
        val startDateForQuery = startDate?.format("yyyy-MM-dd", getCurrentLocale())
        val endDateForQuery = (endDate ?: startDate)?.format("yyyy-MM-dd", getCurrentLocale())
        val categoriesForQuery = selectedCategories.toPath("categories")

        val placesForQuery = places.toPath("places")
        val pushkinCardSelectedForQuery = isPushkinCardSelected?.toString()
        // Built from the same filters again; the result is not kept
        EventQuery(
            categories = categoriesForQuery,
            places = placesForQuery,
            slug = slug,
            filter_price__gte = selectedMinPrice,
            filter_price__lte = selectedMaxPrice,
            pushkin_card_payment = pushkinCardSelectedForQuery,
            date_from = startDateForQuery,
            date_to = endDateForQuery,
            ordering = selectedOrder,
            ids = ids,
        )
        events.onEvent()
        return true
    }


    /**
     * Each argument defaults to the matching constructor value, so the no-argument call in init
     * reproduces the screen's initial filters. A missing end date falls back to the start date, so
     * a single chosen day gives equal date_from and date_to.
     */
    private fun generateEventQuery(
        startDate: Calendar? = mStartDate,
        endDate: Calendar? = mEndDate,
        selectedOrder: String? = mSelectedOrder,
        selectedCategories: List<Int> = mSelectedCategories,
        isPushkinCardSelected: Boolean? = mIsPushkinCardSelected,
        selectedMinPrice: Double? = mSelectedMinPrice,
        selectedMaxPrice: Double? = mSelectedMaxPrice,
        slug: String? = mSlug,
        places: List<Int> = mPlaces,
        ids: List<String>? = mIds,

        ) = EventQuery(
            date_from = startDate?.format("yyyy-MM-dd", getCurrentLocale()),
            date_to = (endDate ?: startDate)?.format("yyyy-MM-dd", getCurrentLocale()),
            categories = selectedCategories.toPath("categories"),
            pushkin_card_payment = isPushkinCardSelected?.toString(),
            filter_price__gte = selectedMinPrice,
            filter_price__lte = selectedMaxPrice,
            slug = slug,
            places = places.toPath("places"),
            ordering = selectedOrder,
            ids = ids
        )


    /**
     * Uses categoriesList when one was passed; otherwise it takes the categories source, orders it
     * by position, converts each entry and keeps only root entries with a positive count. The
     * result is wrapped in ResultList and shared in screenModelScope, starting as an empty
     * ResultList and kept alive 5 seconds after the last collector. A null source yields a
     * constant empty flow.
     */
    val categories: StateFlow<ResultList<Category>> =
        (categoriesList?.asFlow() ?: mCategories.instance.getCategories()
            ?.map {
                it
                    .sortedBy {
                        it.position
                    }
                    .map {
                        it.toData()
                    }
                    .filter {
                        it.parent == null && it.count > 0
                    }
            })
            ?.map {
                ResultList(it)
            }
            ?.stateIn(
                screenModelScope,
                SharingStarted.WhileSubscribed(5000L),
                ResultList()
            )
            ?: MutableStateFlow(ResultList())


    /**
     * Each event becomes one card; place_title is passed to toCardData, or the city title when
     * place_title is null.
     */
    val events: PagingListImpl<City, CardData, Event, EventsResponse> = PagingListImpl(
        limit = 5,
        scope = screenModelScope,
        convert = { city, event ->
            listOf(
                event.toCardData(
                    event.place_title ?: city.title,
                    "events.event"
                )
            )
        },
        request = {
            it.asFlow()
                .flatMapMerge { requestData: PagingRequestData<City> ->
                    val city = requestData.preRequestResult as City?

                    val limit = requestData.pagingParams?.limit ?: 0
                    // Missing paging params mean limit 0 and offset 0, and a missing city sends
                    // cityId 0.
                    val offset = requestData.pagingParams?.offset ?: 0

                    mApi.instance.eventsRequest(
                        eventQuery.copy(
                            limit = limit,
                            offset = offset,
                            cityId = city?.id ?: 0
                        )
                    )
                }
                .map {
                    // Only the success part continues; null results still pass through the price
                    // step and are dropped by filterNotNull afterwards.
                    it.success
                }
                .onEach {
                    it?.let {
                        // A positive min_price is taken the first time, and afterwards only while
                        // isFull reports no narrowing filters, so filtered pages keep the slider
                        // bounds. After 300 is stored, a dated query returning 500 leaves minPrice
                        // at 300.
                        it.min_price
                            ?.takeIf {
                                it > 0.0
                                        && (serverSideMinPrice == null || isFull(eventQuery, false))
                            }
                            ?.let<Double, Unit> {
                                minPrice.value = it
                                serverSideMinPrice = it
                            }
                    }
                    it?.let {
                        // Same rule for max_price, except isFull now ignores the lower price bound
                        // instead of the upper one.
                        it.max_price
                            ?.takeIf {
                                it > 0.0
                                        && (serverSideMaxPrice == null || isFull(eventQuery, true))
                            }
                            ?.let<Double, Unit> {
                                maxPrice.value = it
                                serverSideMaxPrice = it
                            }
                    }
                }
                .filterNotNull()
        },
        preRequest = {
            city?.asFlow()
                ?: mDb.instance.configDao()?.subscribeUserConfigEmbeddedById()?.filterNotNull()
                    ?.map {
                        // The city comes from the assisted city, else from the selected city in
                        // the stored user config (null configs and cities skipped), else from a
                        // default City().
                        it.selectedCity?.toData()
                    }
                ?.filterNotNull()
                ?: City().asFlow()
        }
    )

    /**
     * True when the query has no dates, no bound on the price side being checked, Pushkin card
     * unset or "false", and categories unset or equal to the path of parentCategoryId alone or of
     * every id in categoriesList. With parentCategoryId 7, categories "7" still counts as full.
     */
    private fun isFull(eventQuery: EventQuery, isMaxPrice: Boolean): Boolean {
        return eventQuery.date_from == null && eventQuery.date_to == null
                && (isMaxPrice || eventQuery.filter_price__gte == null)
                && (!isMaxPrice || eventQuery.filter_price__lte == null)
                && (eventQuery.pushkin_card_payment == null || eventQuery.pushkin_card_payment == "false")
                && (eventQuery.categories == null || !(eventQuery.categories != parentCategoryId?.let { listOf(it).toPath("categories") } && eventQuery.categories != categoriesList?.map { it.id }
            ?.toPath("categories")))
    }

    @AssistedFactory
    interface Factory : ScreenModelFactory {

        fun create(
            categoriesList: List<Category>?,
            eventQuery: EventQuery,
            @Assisted("minPrice")
            minPriceDefault: Double,
            @Assisted("maxPrice")
            maxPriceDefault: Double,
            @Assisted("parentCategoryId")
            parentCategoryId: Int?,
            @Assisted("city")
            city: City?,
            @Assisted("startDate")
            mStartDate: Calendar?,
            @Assisted("endDate")
            mEndDate: Calendar?,
            @Assisted("selectedOrder")
            mSelectedOrder: String?,
            @Assisted("selectedCategories")
            mSelectedCategories: List<Int>,
            @Assisted("isPushkinCardSelected")
            mIsPushkinCardSelected: Boolean?,
            @Assisted("selectedMinPrice")
            mSelectedMinPrice: Double?,
            @Assisted("selectedMaxPrice")
            mSelectedMaxPrice: Double?,
            @Assisted("slug")
            mSlug: String?,
            @Assisted("places")
            mPlaces: List<Int> = listOf(),
            @Assisted("ids")
            mIds: List<String>?,
        ): CatalogEventsScreenViewModel

    }


}
