/*
 * Records each resume of one of four listed screens in the database. At construction it merges the
 * activity, fragment and dialog-fragment lifecycle streams of the running-state manager. It keeps
 * only resume events whose class name is in the list and puts a new ActionFragmentState(0, 0) for
 * each one. The subscription lives until onDestroy disposes it.
 */
package com.brimerex.gbapp.longLife

import com.brimerex.gbapp.lifecycle.activity.ActivityLifeCycleData
import com.brimerex.gbapp.lifecycle.activity.RunningStateManager
import com.brimerex.gbapp.lifecycle.fragment.FragmentLifeCycleData
import com.brimerex.gbapp.lifecycle.fragmentDialog.FragmentDialogLifeCycleData
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.db.db
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class MapManager(private val mRunningStateManager: RunningStateManager): ILongLifeInstance {

    /**
     * Matched by exact string equality against className, so any other name, including a subclass
     * name, is not recorded.
     */
    private val mCheckScreensList = listOf(
            "MainFragment",
            "CompilationsFragment",
            "FavoriteFragment",
            "MenuFragment"
    )

    /**
     * Set once in init and released only in onDestroy, so writes continue until then.
     */
    private var mDisposable: Disposable

    init {
        // Raw lifecycle state codes of activities, fragments and dialog fragments
        mDisposable = Observable.merge(
                Observable.merge(
                        mRunningStateManager.activityLifecycleObservable.filter { it.state == ActivityLifeCycleData.RESUMED },
                        mRunningStateManager.fragmentLifecycleObservable.filter { it.state == FragmentLifeCycleData.RESUME }),
                mRunningStateManager.fragmentDialogLifecycleObservable.filter { it.state == FragmentDialogLifeCycleData.RESUME }

        ).filter {
            mCheckScreensList.contains(it.className)
        }.shortSubscription(onNext = {
            val state = ActionFragmentState(0, 0)
            db.boxFor(ActionFragmentState::class.java).put(state)
        })

    }

    override fun onStart() {

    }

    override fun onUiStart() {
        super.onUiStart()


    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable.safeDispose()
    }

}
