/*
 * Backs a two-tab favorites list whose tab is chosen by view ids from an observable: R.id.left
 * shows events and R.id.right shows places. Paged favorites requests from WithRetryViewModel's
 * load subscription add new favorites to mEventsList, and then place details for those favorites
 * are fetched and cached in mPlacesList. Switching tabs clears mList and rebuilds it from the two
 * cached lists, so neither tab triggers a new request. Navigator results for keys 6 and 7 report
 * deletions, which prune the caches, mList and the paging offset. onRecycle unregisters those
 * listeners and disposes every subscription.
 */
package com.brimerex.gbapp.ui.favorite.vm

import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.adapterType.BaseType
import com.brimerex.gbapp.adapterType.vm.FullscreenViewModel
import com.brimerex.gbapp.api.responses.Favorite
import com.brimerex.gbapp.api.responses.PlaceDetailResponse
import com.brimerex.gbapp.databinding.ActionItemBinding
import com.brimerex.gbapp.navigation.ResultListener
import com.brimerex.gbapp.ui.actions.IAction
import com.brimerex.gbapp.ui.actions.vm.ActionsItemViewModel
import com.brimerex.gbapp.ui.actions.vm.FavoriteTypes
import com.brimerex.gbapp.ui.eventsDetail.EventDeletedFromFavorites
import com.brimerex.gbapp.ui.placeDetail.PlaceDeletedFromFavorites
import com.brimerex.gbapp.utils.decorators.EdgeDecorator
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.merge
import com.brimerex.gbapp.utils.extensions.removeWhen
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.showActionDetail
import com.brimerex.gbapp.utils.extensions.showPlaceDetail
import com.brimerex.gbapp.viewModel.WithRetryViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class FavoriteFragmentViewModel(mTypeSelectorObservable: Observable<Int>): WithRetryViewModel(5), ResultListener {


    /**
     * Uses the same dimension for horizontal and vertical spacing, so cards get even gaps on both
     * axes.
     */
    val decorator =
        EdgeDecorator(
            horizontalSpaceWidth = R.dimen.cards_extra_padding.getDimen().toInt(),
            verticalSpaceHeight = R.dimen.cards_extra_padding.getDimen().toInt()
        )


    private val mApi by lazy { App.appComponent.api() }

    private val mNavigator by lazy { App.appComponent.navigator() }


    private var mPlacesDisposable = CompositeDisposable()


    /**
     * Starts at R.id.left to match the startWith in init, so events are treated as selected before
     * the selector emits.
     */
    private var mSelectorState: Int = R.id.left


    /**
     * Holds every loaded favorite, whichever tab is shown, and is deduplicated by id as pages
     * arrive.
     */
    private val mEventsList = arrayListOf<Favorite>()

    /**
     * Caches place details for the places tab; it is filled by preloadPlaces and pruned on
     * PlaceDeletedFromFavorites.
     */
    private val mPlacesList = arrayListOf<
            PlaceDetailResponse>()


    private lateinit var mRequestDisposable: Disposable
    private lateinit var mTypeDisposable: Disposable

    init {
        mNavigator.setResultListener(6, this)
        mNavigator.setResultListener(7, this)

        // Each emission carries a page's limit and offset, and mIsLoading is set before the
        // request so addItems can tell a pending load from an empty last page.
        mRequestDisposable = getLoadSubscription()
            .flatMap {
                mIsLoading = true
                mApi.callFavoritesRequest(this, it.limit, it.offset)
            }
            .applySchedulers()
            .parsePreloadInfo()
            .shortSubscription({
                val eventIds = mEventsList.map { it.id }
                val newEvents = it.results.filter { it.id !in eventIds }
                mEventsList += newEvents
                // Events are always stored but shown only when the places tab is not selected; the
                // list already shows the stored ones, so only the page's new events are added.
                if (!isPlacesSelected) {
                    val events = newEvents.mapNotNull { it.event }
                    addItems(FavoriteTypes.EVENTS_TYPE, events)
                }
                preloadPlaces()
            })

        // The startWith builds the events tab at once, and distinctUntilChanged stops a repeated
        // id from clearing and rebuilding the same tab.
        mTypeDisposable = mTypeSelectorObservable.startWith(R.id.left).distinctUntilChanged().shortSubscription({
            mSelectorState = it
            // Cleared first so items from the previous tab never mix with the new one.
            mList.clear()
            when (it) {
                R.id.right -> addItems(FavoriteTypes.PLACES_TYPE, mPlacesList)

                R.id.left -> {
                    val events = mEventsList.mapNotNull { it.event }
                    addItems(FavoriteTypes.EVENTS_TYPE, events)
                }

                else -> addItems(0, emptyList())
            }
        })
    }

    override fun LastAdapter.buildAdapter(): LastAdapter = this
        .map<ActionsItemViewModel, ActionItemBinding>(R.layout.action_item) {
            // Opens the event or place detail by item type, using the same source tag for both.
            onClick {
                it.binding.viewModel?.let {
                    when (it.type) {
                        FavoriteTypes.EVENTS_TYPE -> it.action.showActionDetail("Fragment.Favorites")
                        FavoriteTypes.PLACES_TYPE -> it.action.showPlaceDetail("Fragment.Favorites")
                    }
                }
            }

        }

    /**
     * Only the empty-favorites view model gets a custom type; every other item returns null.
     */
    override fun getType(any: Any): BaseType<*>? =
        if (any is EmptyFavoritesViewModel) EmptyFavoritesType(any) else null

    override fun getEmptySearchViewModel(): EmptyFavoritesViewModel = EmptyFavoritesViewModel()

    override fun onRecycle() {
        super.onRecycle()
        mNavigator.removeResultListener(6)
        mNavigator.removeResultListener(7)
        // mPlacesDisposable holds one subscription per preload, so all of them are disposed
        // together here.
        listOf(mRequestDisposable, mTypeDisposable, mPlacesDisposable).safeDispose()
        mList.forEach { it.onRecycle() }
    }

    /**
     * Both deletion results carry an id and a favoriteId; a place deletion also drops the place
     * from the cache before the shared removal runs.
     */
    override fun onResult(resultData: Any?) {
        when (resultData) {
            is EventDeletedFromFavorites -> resultData
            is PlaceDeletedFromFavorites -> {
                mPlacesList.removeWhen { it.id == resultData.placeId }
                resultData
            }
            else -> null
        }?.let { deletedFromFavorite ->

            val sizeBefore = mList.size

            mEventsList.removeWhen { it.id == deletedFromFavorite.favoriteId }
            // The offset is read before items are removed, so the new offset subtracts exactly the
            // removed count.
            val offset = mOffset

            val count = mList.removeWhen {
                (it as? ActionsItemViewModel)?.action?.id == deletedFromFavorite.id
            }

            // When every visible item was removed, for example sizeBefore 2 and count 2, the empty
            // view is shown.
            if (sizeBefore - count == 0) {
                mList += getEmptySearchViewModel()
            }

            // keep paging offset in line with the removed items
            mOffset = offset - count
        }
    }

    /**
     * An empty list on the last page, with nothing loading, replaces any FullscreenViewModel with
     * the empty view; otherwise a FullscreenViewModel is appended. A non-empty list is wrapped in
     * ActionsItemViewModel items of the given type and passed to updateList.
     */
    private fun addItems(@FavoriteTypes.Type favoriteType: Int, list: List<IAction>) {
        if (list.isEmpty()) {
            if (isLastPage && !isLoading) {
                mList.removeWhen { it is FullscreenViewModel }
                mList += getEmptySearchViewModel()
            } else mList += FullscreenViewModel()
        } else {
            updateList(list.map { ActionsItemViewModel(type = favoriteType, action = it) })
        }
    }

    /**
     * Runs after each page and picks only favorites that have a place and whose id is not yet
     * among the cached place ids, so it does nothing when there is none.
     */
    private fun preloadPlaces() {
        mEventsList
            .filter {
                it.place != null && it.id !in mPlacesList.map { it.id }
            }
            .takeIf {
                it.isNotEmpty()
            }
            ?.let { events ->
                val placeIds = events.mapNotNull { it.place }
                // Requests each place in parallel; buffer(placeIds.size) waits for that many
                // result lists, for example three for three ids, and merge flattens them into one
                // list for a single update.
                Observable.fromIterable(placeIds)
                    .flatMap { mApi.callPlaceRemoteIdRequest(it) }
                    .map { it.results }
                    .buffer(placeIds.size)
                    .map { it.merge() }
                    .applySchedulers()
                    .doOnNext {
                        // Caches new places even while events are shown, so a later switch to
                        // places can show them without a request.
                        val placeListIds = mPlacesList.map { it.id }
                        mPlacesList += it.filter { it.id !in placeListIds }
                    }
                    .filter {
                        // Only adds to the visible list when the places tab is active.
                        isPlacesSelected
                    }
                    .map { places ->
                        places.map { place ->
                            ActionsItemViewModel(
                                FavoriteTypes.PLACES_TYPE,
                                place
                            )
                        }
                    }
                    .shortSubscription({
                        updateList(it)
                    })
                    .let {
                        mPlacesDisposable.add(it)
                    }
            }
    }

    /**
     * This is true only for R.id.right; any other id counts as not showing places.
     */
    private val isPlacesSelected: Boolean
        get() = mSelectorState == R.id.right
}
