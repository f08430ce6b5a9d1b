/*
 * Supplies the current FragmentActivity straight away, or later once updateActivity provides one.
 * A subscriber that arrives while the activity is null is parked, and the observable delegate
 * hands the next non-null activity to each parked subscriber once before removing it.
 */
package com.brimerex.gbapp.longLife

import androidx.fragment.app.FragmentActivity

import com.brimerex.gbapp.utils.extensions.first

import io.reactivex.Emitter
import io.reactivex.Observable

import kotlin.properties.Delegates

open class ActivityHolder : IActivityUpdater {


    private val mEmittersList = ArrayList<Emitter<FragmentActivity>>()

    override fun updateActivity(activity: FragmentActivity?) {
        // Passing null clears the activity without notifying anyone, and later subscribers wait
        // for the next non-null activity.
        mActivity = activity
    }

    // Hands a newly set activity to every subscriber that was waiting for one.
    private var mActivity: FragmentActivity? by Delegates.observable<FragmentActivity?>(null) { property, oldValue, newValue ->
        if (newValue != null) {
            val iter = mEmittersList.iterator()
            while (iter.hasNext()) {
                iter.next()
                        .onNext(newValue)
                iter.remove()
            }
        }
    }

    fun getActivity(): Observable<FragmentActivity> {
        return (Observable.create<FragmentActivity> { emitter -> val activity = mActivity; if (activity != null) emitter.onNext(activity) else mEmittersList.add(emitter) }).first()
    }
}
