/*
 * Turns an activity's lifecycle callbacks into ActivityLifeCycleData events. Each onX method
 * builds a record from the fixed name, hash and synthetic name given at construction plus the
 * matching state code. It then passes the record to emitLifeCycle, which pushes it to the running
 * state manager's activity emitter.
 */
package com.brimerex.gbapp.lifecycle.activity

import com.brimerex.gbapp.lifecycle.LifeCycleReporter

class ActivityLifeCycleReporter(
    private val mClassName: String,
    private val mInstanceHash: Int,
    private val mActivitySyntheticName: String
) : LifeCycleReporter<ActivityLifeCycleData>() {

    fun onDestroy() {
        emitLifeCycle(data(ActivityLifeCycleData.DESTROYED))
    }

    fun onResume() {
        emitLifeCycle(data(ActivityLifeCycleData.RESUMED))
    }

    fun onStop() {
        emitLifeCycle(data(ActivityLifeCycleData.STOPPED))
    }

    fun onStart() {
        emitLifeCycle(data(ActivityLifeCycleData.STARTED))
    }

    fun onSaveInstanceState() {
        emitLifeCycle(data(ActivityLifeCycleData.SAVE_INSTANCE_STATE))
    }

    fun onCreate() {
        emitLifeCycle(data(ActivityLifeCycleData.CREATED))
    }

    fun onPause() {
        emitLifeCycle(data(ActivityLifeCycleData.PAUSED))
    }

    fun onRestart() {
        emitLifeCycle(data(ActivityLifeCycleData.RESTARTED))
    }

    /**
     * When activityLifecycleEmitter is null, the safe call skips onNext and the event is dropped
     * without error.
     */
    override fun emitLifeCycle(data: ActivityLifeCycleData) {
        lifelongInstance.runningStateManager.activityLifecycleEmitter?.onNext(data)
    }

    private fun data(state: Int): ActivityLifeCycleData {
        return ActivityLifeCycleData(
            mClassName,
            state,
            mInstanceHash,
            mActivitySyntheticName
        )
    }
}
