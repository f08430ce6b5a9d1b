/*
 * Tracks loading progress for display: a count from the events manager sets the maximum, and
 * action-cache events set or reset the current value. Both subscriptions start when the instance
 * is constructed and stay active until onRecycle disposes them.
 */
package com.brimerex.gbapp.ui.actions.vm

import androidx.databinding.ObservableInt
import com.brimerex.gbapp.App
import com.brimerex.gbapp.longLife.EventsManager
import com.brimerex.gbapp.ui.actions.ActionsCache
import com.brimerex.gbapp.utils.extensions.ActionsCacheEvent
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.observe
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class MapProgressViewModel : BaseViewModel() {

    private val mEventsManager: EventsManager by lazy {
        App.appComponent.lifeLongInstance().eventsManager
    }

    private val mActionsCache: Observable<ActionsCache> by lazy {
        App.appComponent.actionsCacheObservable()
    }

    val progress = ObservableInt()
    val max = ObservableInt()

    /**
     * Property initializers run in declaration order, so progress and max already exist before
     * either subscription can deliver a value; reading mEventsManager here resolves its lazy
     * during construction.
     */
    private var mMaxSubscription: Disposable = mEventsManager
            .countObservable
            .shortSubscription {
                max.set(it!!)
            }

    /**
     * flatMap merges the events of every cache the outer observable emits, not only the latest
     * one.
     */
    private var mCountSubscription: Disposable = mActionsCache
            .flatMap { actionCache ->
                actionCache.observe()
            }
            .applySchedulers()
            .shortSubscription { event ->
                when (event) {

                    is ActionsCacheEvent.ListCleaned -> {
                        progress.set(0)
                    }

                    is ActionsCacheEvent.ActionRemoved -> {
                        //nothing to do
                    }

                    is ActionsCacheEvent.PreloadSuccess -> {
                        // For example, a preload of 12 actions sets progress to 12; ActionRemoved
                        // and unlisted events leave progress unchanged.
                        progress.set(event.list.size)
                    }

                    is ActionsCacheEvent.Dump -> {
                        progress.set(event.list.size)
                    }
                    else -> {}
                }
            }


    override fun onRecycle() {
        super.onRecycle()
        safeDispose(listOf(
                mMaxSubscription,
                mCountSubscription
        ))
    }

}
