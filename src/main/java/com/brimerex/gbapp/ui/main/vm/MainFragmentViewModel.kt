/*
 * Builds the main screen's list of blocks and keeps it in step with the user's stored city and the
 * browsing-history cache. A city subscription, created with the view model, calls fillList
 * whenever the user's city id changes. fillList shows a loader and chains compilation,
 * recommendation, city and event-slide requests into one ordered list. It then appends history and
 * distribution blocks, and watches the cache to add or drop the history block later. mList feeds a
 * LastAdapter, so every list change reaches the RecyclerView, and onRecycle disposes all three
 * subscriptions.
 */
package com.brimerex.gbapp.ui.main.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.adapterType.FullscreenLoaderType
import com.brimerex.gbapp.adapterType.RetryType
import com.brimerex.gbapp.adapterType.vm.FullscreenViewModel
import com.brimerex.gbapp.adapterType.vm.RetryViewModel
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.responses.Action
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.filter.FilterCategoryResult
import com.brimerex.gbapp.ui.filter.NameWithTag
import com.brimerex.gbapp.ui.main.DistributionSettings
import com.brimerex.gbapp.ui.main.history.BrowsingHistoryCache
import com.brimerex.gbapp.ui.main.history.BrowsingHistoryCacheEvent
import com.brimerex.gbapp.ui.main.history.observe
import com.brimerex.gbapp.ui.placeDetail.vm.ActionsWithPaginationViewModels
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.combineRequestAndResponse
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.isNotEmpty
import com.brimerex.gbapp.utils.extensions.removeWhen
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class MainFragmentViewModel(val allowNotifications: () -> Unit) : BaseViewModel() {

    /**
     * Lazy, so the app component is first asked for the Api when fillList runs.
     */
    val mApi: Api by lazy { App.appComponent.api() }
    private val mCache: BrowsingHistoryCache by lazy { App.appComponent.browsingHistoryCache() }
    /**
     * Backing data of the adapter below; as an ObservableArrayList, each add or remove is pushed
     * to the bound RecyclerView without manual notify calls.
     */
    val mList = ObservableArrayList<BaseViewModel>()
    private var mCacheDisposable: Disposable? = null
    private var mRequestDisposable: Disposable? = null

    /**
     * Each block class maps to its own layout, bound through the viewModel variable; the handler
     * below supplies types for the loader and retry models.
     */
    val adapter = LastAdapter(mList, BR.viewModel)
            .map(BestCompilationsViewModel::class.java, Type<ViewDataBinding>(R.layout.best_compilations))
            .map(BrimerexRecommendsViewModel::class.java, Type<ViewDataBinding>(R.layout.brimerex_recommends))
            .map(EventSlidesViewModel::class.java, Type<ViewDataBinding>(R.layout.event_slides))
            .map(DistributionViewModel::class.java, Type<ViewDataBinding>(R.layout.distribution))
            .map(BrowsingHistoryViewModel::class.java, Type<ViewDataBinding>(R.layout.browsing_history))
            .map(ActionsWithPaginationViewModels::class.java, Type<ViewDataBinding>(R.layout.actions_horizontal_list))
            .handler(object : TypeHandler {
                override fun getItemType(item: Any, position: Int): AbsType<*>? {
                    return when (item) {
                        is FullscreenViewModel -> FullscreenLoaderType(item)
                        is RetryViewModel -> RetryType(item)

                        else -> null
                    }
                }
            })

    /**
     * Vertical list built on the application context.
     */
    fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(App.context)
    }

    // Reloads the list whenever the city stored for the current user changes
    private var mCitySubscription =
            subscribeUserId()
                    .switchMap({ userId ->

                        Observable.create<City> { observable ->
                            val sub = db.subscribe(City::class.java)
                                    .transform { db.boxFor(City::class.java).get(userId) }
                                    .observer { data ->

                                        data?.let {
                                            // Skips emissions after switchMap has dropped this
                                            // inner observable for a newer user id.
                                            if (!observable.isDisposed)
                                                observable.onNext(data)
                                        }
                                    }
                            // When switchMap moves to another user, this cancels the database
                            // subscription so the old user's city stops emitting.
                            observable.setCancellable { sub.cancel() }
                        }

                    })
                    .applySchedulers()
                    .distinctUntilChanged { first, second -> first.city_id == second.city_id }
                    .shortSubscription {
                        // Property initializers run in declaration order, so mList, the
                        // disposables and the adapter already exist when this first fires.
                        fillList()
                    }

    /**
     * Rebuilds the whole list; it is called on each city change and is passed as the retry
     * callback.
     */
    fun fillList() {
        // Disposes the previous load and cache watcher so a slower earlier response cannot add
        // blocks to the new list.
        mRequestDisposable?.safeDispose()
        mCacheDisposable?.safeDispose()
        mList.clear()

        // The loader is the only item until the chained requests finish; its presence later marks
        // the list as still loading.
        mList.add(FullscreenViewModel())

        // Requests the first 10 active main-page compilations and wraps all of them in one
        // BestCompilationsViewModel, or yields an empty list when there are none.
        val bestEventsAsObservable = mApi.callCompilationsRequest(
                status = "active",
                mainPage = true,
                limit = 10,
                offset = 0)
                .map { response ->
                    response.results.takeIf { it.isNotEmpty() }?.let {
                        arrayListOf(BestCompilationsViewModel(it))
                    } ?: arrayListOf<BestCompilationsViewModel>()
                }


        // After the compilations, fetches the first compilation tagged for recommendations. Its
        // event ids become tags with empty names under filter category 6, and that filter drives
        // an actions request limited to that many items and filtered by the stored city id.
        val eventsBrimerexRecommends = bestEventsAsObservable.combineRequestAndResponse {
            mApi.callCompilationsRequest(
                    limit = 10,
                    offset = 0,
                    tags = "brimerex-rekomenduet")
                    .flatMap {
                        // Without a compilation, the chain reaches the empty result at the end of
                        // this flatMap; without events, the inner elvis returns an empty list.
                        it.results.firstOrNull()?.let { compilation ->
                            compilation.events?.let { events ->
                                val filters = arrayListOf(FilterCategoryResult(6, ArrayList(events.map { NameWithTag("", it.toString()) })))
                                return@flatMap mApi.callActions(
                                        filters,
                                        events.size,
                                        0,
                                        "",
                                        db.boxFor(City::class.java).get(currentUserId ?: UNREGISTER_USER_ID)?.city_id

                                ).map { it.results }
                            } ?: Observable.just(emptyList<Action>())
                        }?.let {
                            return@flatMap it
                        }

                        Observable.just(emptyList<Action>())
                    }.map { it.takeIf { it.isNotEmpty() }?.let { arrayListOf(BrimerexRecommendsViewModel(it)) } ?: arrayListOf<BrimerexRecommendsViewModel>() }
        }

        // Puts the pair's second element ahead of its first.
        val secondScreen = eventsBrimerexRecommends.map {
            val list = ArrayList<BaseViewModel>()
            list.addAll(it.second)
            list.addAll(it.first)
            list
        }

        // Resolves a city and loads its event slides on top of the block list built so far.
        val eventSlides = secondScreen.combineRequestAndResponse {

            // With no signed-in user the stored city is read under the unregistered id; with no
            // stored city the first city from the API is used, or the default city if the API
            // returns none.
            val city = db.boxFor(City::class.java).get(currentUserId ?: UNREGISTER_USER_ID)
            val cityRequest = city?.let { mApi.callCityRequest(it.city_id) }
                    ?: mApi.callCitiesRequest().map { it.results.firstOrNull() ?: City.getDefault() }

            cityRequest.flatMap { city ->
                if (city != City.getDefault()) {
                    // The cast lets this branch and the empty branch share one
                    // ArrayList<BaseViewModel> type.
                    mApi.callEventSlidesRequest(city.city_id).map { (arrayListOf(EventSlidesViewModel(it.results)) as ArrayList<BaseViewModel>) }
                } else {
                    Observable.just(ArrayList())
                }
            }
        }

        // Final order: blocks from the earlier steps, popular actions, new actions, then event
        // slides. Each action block sorts by its ordering key under filter category 4 and is
        // created with mMaxCountLimit 10 and mLimit 3.
        val thirdScreen = eventSlides.map {
            val list = ArrayList<BaseViewModel>()
            list.addAll(it.first)
            list.add(ActionsWithPaginationViewModels(
                    title = getString(R.string.ordering_popular),
                    mOrderingType = "-views_per_3days",
                    mRequestParams = arrayListOf(FilterCategoryResult(4, arrayListOf(NameWithTag("-views_per_3days", "-views_per_3days")))),
                    mMaxCountLimit = 10,
                    mLimit = 3
            ))
            list.add(ActionsWithPaginationViewModels(
                    title = getString(R.string.ordering_new),
                    mOrderingType = "-activated_at",
                    mRequestParams = arrayListOf(FilterCategoryResult(4, arrayListOf(NameWithTag("-activated_at", "-activated_at")))),
                    mMaxCountLimit = 10,
                    mLimit = 3
            ))
            list.addAll(it.second)
            list
        }

        // Only the loader is removed, so nothing shown before it is lost.
        mRequestDisposable = thirdScreen
                .applySchedulers()
                .shortSubscription({
                    mList.removeWhen {
                        it is FullscreenViewModel
                    }
                    if (it.isNotEmpty()) {
                        mList.addAll(it)

                        // Logged at error level so the check shows in logs regardless of level
                        // filtering.
                        val isAvailable = mCache.isAvailable(emptyList())
                        Logger.error("MainFragmentViewModel: isAvailable=$isAvailable")
                        if (isAvailable)
                            mList.add(BrowsingHistoryViewModel())

                        // Uses the last stored DistributionSettings record; with no records,
                        // all.lastIndex is -1 and getOrNull gives null, so the block is shown.
                        val all = db.boxFor(DistributionSettings::class.java).all
                        val settings = all.getOrNull(all.lastIndex)
                        if (settings == null || !settings.isShown) {
                            // The callback removes every distribution block, hiding it without a
                            // reload.
                            mList.add(DistributionViewModel({
                                mList.removeWhen {
                                    it is DistributionViewModel
                                }
                            }))
                        }

                    } else {
                        RetryViewModel({
                            fillList()
                        })
                    }
                })

        // Keeps the history block in step with cache events after the first load.
        mCacheDisposable = mCache.observe()
                .applySchedulers()
                .shortSubscription({ event ->
                    when (event) {
                        is BrowsingHistoryCacheEvent.ListCleaned -> {
                            // Drops the history block once the cache reports the list cleaned.
                            mList.removeWhen { it is BrowsingHistoryViewModel }
                        }
                        is BrowsingHistoryCacheEvent.Added -> {
                            // Adds history only after loading has ended and while no history block
                            // exists. For example, with five items and no distribution block, the
                            // index is 4, so history goes in before the last item.
                            if (mList.filterIsInstance<FullscreenViewModel>().isEmpty() && mList.isNotEmpty()) {
                                if (mList.filterIsInstance<BrowsingHistoryViewModel>().isEmpty()) {
                                    // Insert history before the distribution block, otherwise before the last item
                                    val index = mList.indexOfFirst { it is DistributionViewModel }.takeIf { it != -1 }
                                            ?: mList.size -1

                                    // The list is not empty here, so size - 1 is at least 0.
                                    if(index != -1)
                                        mList.add(index, BrowsingHistoryViewModel())
                                }
                            }
                        }
                        else -> {}
                    }
                })

    }

    /**
     * Lets each block release its own resources, then stops the city, request and cache
     * subscriptions so no callback runs on a recycled model.
     */
    override fun onRecycle() {
        super.onRecycle()

        mList.forEach {
            it.onRecycle()
        }

        mCitySubscription.safeDispose()
        mRequestDisposable?.safeDispose()
        mCacheDisposable?.safeDispose()

    }

}
