/*
 * Turns activity start and stop events into a stream of app foreground and background states. Each
 * shared observable stores its emitter in a field when it gets its first subscriber, so events can
 * only be pushed after something subscribes. Started and stopped events become one-entry maps
 * keyed by activity instance hash, which are merged and folded into the set of started activities.
 * The running stream delays stops by one second, so a stop followed within that second by another
 * start is applied after the start; the weak stream applies stops at once.
 */
package com.brimerex.gbapp.lifecycle.activity

import com.brimerex.gbapp.lifecycle.fragment.FragmentLifeCycleData
import com.brimerex.gbapp.lifecycle.fragmentDialog.FragmentDialogLifeCycleData
import com.brimerex.gbapp.longLife.ILongLifeInstance
import com.brimerex.gbapp.longLife.LifeLongInstance
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit

class RunningStateManager : ILongLifeInstance {

    /**
     * Each emitter stays null until the matching observable is subscribed, and share() runs create
     * again after all subscribers leave and a new one arrives, which replaces the stored emitter.
     */
    var activityLifecycleEmitter: ObservableEmitter<ActivityLifeCycleData>? = null
    var fragmentLifecycleEmitter: ObservableEmitter<FragmentLifeCycleData>? = null
    var fragmentDialogLifecycleEmitter: ObservableEmitter<FragmentDialogLifeCycleData>? = null

    val activityLifecycleObservable: Observable<ActivityLifeCycleData> = Observable.create<ActivityLifeCycleData> {
        activityLifecycleEmitter = it
    }.share()

    val fragmentLifecycleObservable: Observable<FragmentLifeCycleData> = Observable.create<FragmentLifeCycleData> {
        fragmentLifecycleEmitter = it
    }.share()


    val fragmentDialogLifecycleObservable: Observable<FragmentDialogLifeCycleData> = Observable.create<FragmentDialogLifeCycleData> {
        fragmentDialogLifecycleEmitter = it
    }.share()


    override fun onStart() {
    }

    // Activity state 2 means stopped
    private fun getStopedObservable(): Observable<HashMap<Int, ActivityLifeCycleData>> {
        return activityLifecycleObservable
                .filter { it.state == ActivityLifeCycleData.STOPPED }
                .map { hashMapOf(it.activityInstanceHash to it) }
    }

    // Activity state 6 means started
    private fun getStartedObservable(): Observable<HashMap<Int, ActivityLifeCycleData>> {
        return activityLifecycleObservable
                .filter { it.state == ActivityLifeCycleData.STARTED }
                .map { hashMapOf(it.activityInstanceHash to it) }
    }


    val runningStateObservable: Observable<Int> = Observable.merge(getStartedObservable(), getStopedObservable().delay(1, TimeUnit.SECONDS))
            .detectBackgroundForeground().share()

    val weakRunningStateObservable: Observable<Int> = Observable.merge(getStartedObservable(), getStopedObservable())
            .detectBackgroundForeground().share()


    // Tracks the set of started activities; emits 2 when none remain (background) and 1 otherwise (foreground)
    private fun Observable<HashMap<Int, ActivityLifeCycleData>>.detectBackgroundForeground(): Observable<Int> {
        return this
                .scan { hashMap, lifeCycleData ->
                    val startedActivities = HashMap<Int, ActivityLifeCycleData>()

                    if (lifeCycleData.values.first().state == ActivityLifeCycleData.STOPPED) {
                        lifeCycleData.keys.forEach {
                            // This removes from the accumulator in place before copying it into
                            // the new map.
                            hashMap.remove(it)
                        }
                        startedActivities.putAll(hashMap)

                    }
                    if (lifeCycleData.values.first().state == ActivityLifeCycleData.STARTED) {
                        startedActivities.putAll(hashMap)
                        startedActivities.putAll(lifeCycleData)
                    }
                    startedActivities
                }
                .filter { it.size <= 1 }
                .map { if (it.size == 0) LifeLongInstance.IN_BACKGROUND else LifeLongInstance.IN_FOREGROUND }
                .distinctUntilChanged()
    }
}
