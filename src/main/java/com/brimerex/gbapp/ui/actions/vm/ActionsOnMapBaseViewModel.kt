/*
 * Sends action-cache events to the map view: the events from every emitted ActionsCache are merged
 * and passed through openChannelEmitter together with a lock stream. The lock stream starts at
 * false and gets true when onMapReady is called. ListCleaned clears the map's points,
 * PreloadSuccess draws the preloaded actions, and Dump clears the points and then redraws from the
 * dumped list. The progress and buttons child view models are created here and released with the
 * subscription in onRecycle.
 */
package com.brimerex.gbapp.ui.actions.vm

import androidx.fragment.app.FragmentActivity
import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.Action
import com.brimerex.gbapp.permission.ICheckPermission
import com.brimerex.gbapp.ui.actions.ActionsCache
import com.brimerex.gbapp.ui.actions.IMapAction
import com.brimerex.gbapp.ui.actions.Point
import com.brimerex.gbapp.utils.extensions.ActionsCacheEvent
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.getLocation
import com.brimerex.gbapp.utils.extensions.observe
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.rx.openChannelEmitter
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

open class ActionsOnMapBaseViewModel (
        mActivity           : FragmentActivity?,
        private var mMapAction      : IMapAction?,
        mCheckPermission    : ICheckPermission)
    : BaseViewModel() {

    /**
     * Read on first access, which happens during construction because init calls
     * initCountSubscription.
     */
    private val mActionsCache: Observable<ActionsCache> by lazy {
        App.appComponent
                .actionsCacheObservable()
    }

    val progressViewModel   : MapProgressViewModel
    val buttonsViewModel    : MapButtonsViewModel

    /**
     * Set only when mLockObservable is subscribed. Until then it is null, so a readiness signal
     * sent before that point is lost.
     */
    private var mLockEmitter: ObservableEmitter<Boolean>? = null
    // Emits true once the map is ready (see onMapReady)
    private val mLockObservable : Observable<Boolean>
    private var mCountSubscription: Disposable? = null

    init {
        progressViewModel   = MapProgressViewModel()
        buttonsViewModel    = MapButtonsViewModel(mActivity, mMapAction, mCheckPermission)

        // The lambda runs on every subscribe and overwrites mLockEmitter, so onMapReady only
        // reaches the most recent subscriber.
        mLockObservable = Observable.create { mLockEmitter = it }

        initCountSubscription()
    }

    fun onMapReady() {
        mLockEmitter?.onNext(true)
    }

    private fun initCountSubscription() {

        // flatMap merges the event streams of all emitted caches instead of switching between
        // them.
        val cacheEvents = mActionsCache.flatMap {  it.observe() }

        // startWith(false) gives the lock a value before onMapReady has been called.
        val lock = mLockObservable.startWith(false)

        mCountSubscription = cacheEvents.openChannelEmitter(lock)
                .applySchedulers()
                .shortSubscription({
                    when (it) {
                        is ActionsCacheEvent.ListCleaned -> mMapAction?.clearPoints()
                        is ActionsCacheEvent.ActionRemoved -> { /* nop*/}
                        is ActionsCacheEvent.PreloadSuccess ->  updateList(it.preloaded)
                        is ActionsCacheEvent.Dump -> {
                            // Dump clears the points before drawing. PreloadSuccess does not clear
                            // first.
                            mMapAction?.clearPoints()
                            updateList(it.list)
                        }
                        else -> {}
                    }
                })
    }

    /**
     * Turns every coordinate of every place of every action into a Point that carries the action's
     * title, description, images and id. Coordinates for which getLocation returns null are
     * skipped. For example, one action with two places of two coordinates each, one of them
     * unresolvable, gives 3 points. drawPoints is called once, even with an empty list, and
     * nothing is drawn when mMapAction is null.
     */
    private fun updateList(list : ArrayList<Action>) {

        mMapAction?.let {

            val positions = arrayListOf<Point>()

            list.forEach { action ->

                action.places.forEach { place ->
                    place.coordinates_list
                            .map { it.getLocation() }
                            .filterNotNull()
                            .mapTo(positions) { Point(it, action.title, action.short_description, action.images, action.id) }
                }
            }

            it.drawPoints(positions)
        }
    }


    override fun onRecycle() {
        super.onRecycle()
        progressViewModel.onRecycle()
        buttonsViewModel.onRecycle()
        // The subscription is wrapped in a list so safeDispose can handle a null value.
        listOf(mCountSubscription).safeDispose()
    }
}
