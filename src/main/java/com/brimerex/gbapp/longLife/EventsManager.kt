/*
 * Keeps a paged list of actions loaded from IApi and merges each page into the shared
 * ActionsCache, using Rx streams that onStart opens and onDestroy disposes. A change of search
 * phrase, stored Filter or user id clears the cache and calls initList, which builds one request
 * chain from the filter, the user's City and a stream of page parameters. Each initList also emits
 * into mDropObservable; three hours later that signal, passed through openChannelEmitter with the
 * screen lock, clears and reloads the list again. loadMoreItems pushes the next offset into the
 * same chain, and the response handler updates count, last-page and offset state and may keep
 * paging.
 */
package com.brimerex.gbapp.longLife

import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.IApi
import com.brimerex.gbapp.api.IErrorRetry
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.api.responses.Filter
import com.brimerex.gbapp.lifecycle.activity.ActivityLifeCycleData
import com.brimerex.gbapp.lifecycle.activity.RunningStateManager
import com.brimerex.gbapp.lifecycle.fragment.FragmentLifeCycleData
import com.brimerex.gbapp.lifecycle.fragmentDialog.FragmentDialogLifeCycleData
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.IPreload
import com.brimerex.gbapp.ui.actions.ActionsCache
import com.brimerex.gbapp.ui.actions.vm.CallActionsParameter
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.SearchPhrase
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.addDisposable
import com.brimerex.gbapp.utils.extensions.combineRequestAndResponse
import com.brimerex.gbapp.utils.extensions.execute
import com.brimerex.gbapp.utils.extensions.getOffsetFromUrl
import com.brimerex.gbapp.utils.extensions.removeWhen
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.rx.openChannelEmitter

import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

/**
 * Acts as the ILongLifeInstance, IErrorRetry and IPreload owner of this list, so screens read
 * paging state and request pages through it rather than calling the API.
 */
class EventsManager(
    private val mApi: IApi,
    private val mRunningStateManager: RunningStateManager
) : ILongLifeInstance, IErrorRetry, IPreload {

    /**
     * Resolved lazily from the app component, so the component must exist before the first drop or
     * page merge.
     */
    private val mDatingCacheObservable: Observable<ActionsCache> by lazy {
        App.appComponent.actionsCacheObservable()
    }

    private val mNavigator: INavigator by lazy {
        App.appComponent.navigator()
    }

    /**
     * Collects one disposable per dropList call so onDestroy can dispose all of them together.
     */
    private val mDropCacheSubscriptions = CompositeDisposable()

    /**
     * Paging state is written only in the response handlers and in loadMoreItems, and it is
     * exposed through isLastPage and isLoading.
     */
    protected var mIsLastPage = false
    protected var mIsLoading = false
    protected var mOffset = 0
    /**
     * Observable.create keeps the emitter of the latest subscriber, so this stays null until
     * mDropSubscription subscribes in onStart.
     */
    private var mDropEmitter: ObservableEmitter<Boolean>? = null
    private var mActionsDisposable: Disposable? = null
    private var mActionsParametersEmitter: ObservableEmitter<CallActionsParameter>? = null
    private var mDropListDisposable: Disposable? = null
    private var mRunningStateSubscription: Disposable? = null
    private var mDropSubscription: Disposable? = null
    private var mIErrorRetry: IErrorRetry? = null
    private var mSearchPhraseEmitter: Emitter<String>? = null
    private var mDropSearchPhraseSubscription: Disposable? = null
    private var mMapFragmentDisposable: Disposable? = null
    private var mUserIdDisposable: Disposable? = null

    /**
     * onStart subscribes here before the combined filter stream calls initList, so initList's
     * onNext reaches a live emitter.
     */
    private val mDropObservable: Observable<Boolean> = Observable.create<Boolean> { mDropEmitter = it }
    /**
     * Starts false; onStart writes true when a resumed screen's class name is outside its list.
     */
    private val mLockObservable = BehaviorSubject.createDefault(false)
    private val mSearchPhraseObservable: Observable<String> = Observable.create<String> { mSearchPhraseEmitter = it }

    /**
     * Every new subscription replaces the stored emitter and asks for the first page at offset 0,
     * so each chain built by initList restarts paging.
     */
    private val mActionsParametersObservable: Observable<CallActionsParameter> =
        Observable.create<CallActionsParameter> {
            mActionsParametersEmitter = it

            // mLimit is read when a subscriber arrives, not when the field is built, so it already
            // holds 5 even though it is declared further down.
            it?.onNext(
                CallActionsParameter(
                    mLimit,
                    0
                )
            )
        }

    /**
     * Holds the total count from the last response, starts at 0, and is set back to 0 by dropList.
     */
    val countObservable: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /**
     * Page size for every request; for example limit 5 with a next link at offset 5 asks for items
     * 5 to 9.
     */
    private var mLimit = 5

    // Switching auto pagination on requests the next page unless a request is already running
    internal var mIsAutoPagination by Delegates.observable(false) { _, oldValue, newValue ->
        if (!oldValue && newValue && !mIsLoading) {
            loadMoreItems()
        }
    }
        private set

    override fun onUiStart() {
        super.onUiStart()
    }

    override fun onStart() {
        // Merges activity, fragment and dialog resume events into one stream of class names.
        mRunningStateSubscription = Observable
            .merge(
                mRunningStateManager.activityLifecycleObservable.filter { it.state == ActivityLifeCycleData.RESUMED },
                mRunningStateManager.fragmentLifecycleObservable.filter { it.state == FragmentLifeCycleData.RESUME },
                mRunningStateManager.fragmentDialogLifecycleObservable.filter { it.state == FragmentDialogLifeCycleData.RESUME }
            ).shortSubscription {
                // Emits false while one of the listed screens is resumed and true for any other
                // screen.
                mLockObservable.onNext(
                    it.className !in listOf(
                        "ActionsFragment",
                        "ActionsOnMapFragment",
                        "ActionsListFragment",
                        "EventsDetailActivity",
                        "FilterActivity",
                        "FilterTopCategoryActivity",
                        "FilterSubCategoryActivity",
                        "FilterParametersActivity",
                        "MapActivity",
                        "BuyTicketActivity",
                        "BookFreeActivity",
                        "BuyCertificateActivity",
                        "BookEventActivity"
                    )
                )
            }

        // Each signal from initList waits DROP_LIST_INTERVAL hours and is passed through
        // openChannelEmitter with the lock before it clears and rebuilds the list.
        mDropSubscription = (mDropObservable.delay(DROP_LIST_INTERVAL, TimeUnit.HOURS)).openChannelEmitter(mLockObservable, 1)
            .shortSubscription {
                dropList()
                initList()
            }

        // For each user id, follows that user's stored Filter in the database, starting with the
        // stored or default filter.
        mDropSearchPhraseSubscription = subscribeUserId()
            .switchMap { id ->
                Observable.create<Filter> { emitter ->
                    val subscription = db.subscribe(Filter::class.java)
                        .transform { db.boxFor(Filter::class.java).get(id) }
                        .observer { data ->
                            if (data != null && !emitter.isDisposed) {
                                emitter.onNext(data)
                            }
                        }
                    // Cancelling the database subscription when switchMap moves to a new user
                    // stops updates from the old user's Filter.
                    emitter.setCancellable { subscription.cancel() }
                }
            }
            .startWith(db.boxFor(Filter::class.java).get(currentUserId ?: UNREGISTER_USER_ID) ?: Filter.default())
            .shortSubscription {
                // Each filter emission sends an empty phrase to mSearchPhraseEmitter, which stays
                // null until something subscribes to mSearchPhraseObservable.
                mSearchPhraseEmitter?.onNext("")
            }

        // Pairs the latest search phrase from the event bus with the current user's Filter. Both
        // sides start with a value, so the list loads as soon as onStart runs.
        mDropListDisposable = Observable.combineLatest(
            eventBus.eventObservable
                .filter { it.clazz == "SearchPhrase" }
                .map { it.value as? SearchPhrase }
                .filter { it != null }
                .map { it!!.q }
                .startWith("")
                .distinctUntilChanged(),
            subscribeUserId()
                .switchMap { id ->
                    Observable.create<Filter> { emitter ->
                        val subscription = db.subscribe(Filter::class.java)
                            .transform { db.boxFor(Filter::class.java).get(id) }
                            .observer { data ->
                                if (data != null && !emitter.isDisposed) {
                                    emitter.onNext(data)
                                }
                            }
                        emitter.setCancellable { subscription.cancel() }
                    }
                }
                .startWith(db.boxFor(Filter::class.java).get(currentUserId ?: UNREGISTER_USER_ID) ?: Filter.default())
                .distinctUntilChanged(),
            BiFunction<String, Filter, Pair<String, Filter>> { searchPhrase, filter ->
                Pair(searchPhrase, filter)
            }
        )
            .shortSubscription {
                // Any change to the phrase or filter clears the cache first, so rows from the old
                // query are not mixed with the new pages.
                dropList()
                initList(it)
            }


        // A user switch also clears the list and reloads with an empty phrase and that user's
        // stored filter.
        mUserIdDisposable = subscribeUserId().shortSubscription {
            dropList()
            initList()
        }
    }

    /**
     * With no argument, uses an empty phrase and the current user's Filter, or a new Filter if
     * none is stored.
     */
    private fun initList(filter: Pair<String, Filter> = Pair("", db.boxFor(Filter::class.java).get(currentUserId ?: UNREGISTER_USER_ID) ?: Filter())) {
        // Starts the delayed drop timer for this load.
        mDropEmitter?.onNext(true)

        // Disposes the previous chain, and with it its subscription to
        // mActionsParametersObservable, before a new one takes over the emitter.
        mActionsDisposable.safeDispose()

        // combineRequestAndResponse pairs each new value with the upstream value, so at the API
        // step first is the page parameters, second.first is the City and second.second.first is
        // the search phrase.
        mActionsDisposable = Observable.just(filter)
            .combineRequestAndResponse {

                subscribeUserId()
                    .switchMap { id ->
                        Observable.create<City> { emitter ->
                            val subscription = db.subscribe(City::class.java)
                                .transform { db.boxFor(City::class.java).get(id) }
                                .observer { data ->
                                    if (data != null && !emitter.isDisposed) {
                                        emitter.onNext(data)
                                    }
                                }
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }

            }.combineRequestAndResponse {
                // distinctUntilChanged below drops a page request that equals the previous one.
                mActionsParametersObservable
            }.distinctUntilChanged()
            .combineRequestAndResponse {
                // The category list comes from the captured filter argument, not from the stream,
                // and this instance is passed as the retry handler.
                mApi.callActions(
                    filter.second.results,
                    it.first.limit,
                    it.first.offset,
                    it.second.second.first,
                    it.second.first.city_id,
                    this@EventsManager
                )
                    .doOnNext {
                        // Publishes the server's total count for observers.
                        countObservable.onNext(it.count)
                        // A null next link means the last page.
                        mIsLastPage = it.next == null
                        // The offset parsed from the next link feeds loadMoreItems; with no next
                        // link it falls back to 0.
                        mOffset = it.next?.getOffsetFromUrl() ?: 0
                        mIsLoading = false

                        // With auto pagination on, every page that is not the last at once
                        // requests the next one.
                        if (mIsAutoPagination && !mIsLastPage) {
                            loadMoreItems()
                        }
                    }
                    .doOnError {
                        // A failed page clears the loading flag so a later loadMoreItems can
                        // retry.
                        mIsLoading = false

                        // With auto pagination on, a failure re-requests the same offset, because
                        // mOffset is only advanced by a successful response.
                        if (mIsAutoPagination) {
                            loadMoreItems()
                        }
                    }
            }
            .doOnNext { response ->
                mDatingCacheObservable.map { cache ->
                    val ids = cache.actionsList.map { it.id }
                    // Copies the page so the response list itself is not changed.
                    val filtered = ArrayList(response.first.results)
                    // Skips items already cached; for example cached ids 1, 2 and a page with 2, 3
                    // adds only 3.
                    filtered.removeWhen { it.id in ids }

                    // Appends after existing items, so pages stay in load order.
                    cache.actionsList.addAll(filtered)
                }.execute()
            }
            .execute()
    }


    /**
     * Clears the cached actions list and resets the count.
     */
    private fun dropList() {
        // Runs only when executed, and resets the count together with clearing the list.
        mDatingCacheObservable.map {
            countObservable.onNext(0)
            it.actionsList.clear()
        }
            .execute()
            .addDisposable(mDropCacheSubscriptions)
    }

    /**
     * The delegate requests a page at once when this switches from false to true and no request is
     * running.
     */
    fun setAutoPagination(isAutoPagination: Boolean) {
        mIsAutoPagination = isAutoPagination
    }

    /**
     * Forwards the API's retry prompt to the callback set by setErrorRetryCallback; with no
     * callback set, nothing is shown.
     */
    override fun showRetry(emitter: SingleEmitter<Boolean>) {
        mIErrorRetry?.showRetry(emitter)
    }

    /**
     * Asks for the page at the current mOffset through the live chain.
     */
    override fun loadMoreItems() {
        // The loading flag is set only when a chain is subscribed to receive the request.
        mActionsParametersEmitter?.let { mIsLoading = true }
        mActionsParametersEmitter?.onNext(
            CallActionsParameter(
                mLimit,
                mOffset
            )
        )
    }

    /**
     * Disposes every stream opened in onStart together with the current request chain and the
     * drop-cache disposables.
     */
    override fun onDestroy() {
        super.onDestroy()
        listOf(
            mDropCacheSubscriptions,
            mActionsDisposable,
            mDropListDisposable,
            mUserIdDisposable,
            mDropSearchPhraseSubscription,
            mRunningStateSubscription,
            mDropSubscription
        ).safeDispose()
    }

    /**
     * Read by paging callers to stop requesting once the server reports no next link.
     */
    override val isLastPage: Boolean get() = mIsLastPage

    override val isLoading: Boolean get() = mIsLoading

    /**
     * Accepts null to detach the retry callback.
     */
    fun setErrorRetryCallback(callback: IErrorRetry?) {
        mIErrorRetry = callback
    }

    companion object {
        /**
         * Measured in hours by the delay in onStart.
         */
        private const val DROP_LIST_INTERVAL = 3L
    }
}
