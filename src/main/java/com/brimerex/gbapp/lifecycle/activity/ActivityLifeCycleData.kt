/*
 * Immutable record of one activity lifecycle event, carrying the activity's name, hash and
 * synthetic name plus an integer state code. The constructor forwards the identity fields to
 * LifeCycleData, and toString maps the code to a label through makeStr.
 */
package com.brimerex.gbapp.lifecycle.activity

import com.brimerex.gbapp.lifecycle.LifeCycleData

data class ActivityLifeCycleData(
    val activityName: String,
    val state: @Companion.ActivityLifecycle Int,
    val activityInstanceHash: Int,
    val activitySyntheticName: String,
) : LifeCycleData(activityName, activityInstanceHash, activitySyntheticName) {

    /**
     * Codes outside the eight constants yield "NOPE"; state 8, for example, gives "Name_RESUMED,
     * instance hash_42, syntheticName:x".
     */
    override fun toString(): String {
        return when (state) {
            SAVE_INSTANCE_STATE -> makeStr("SAVE_INSTANCE_STATE")
            DESTROYED -> makeStr("DESTROYED")
            PAUSED -> makeStr("PAUSED")
            RESUMED -> makeStr("RESUMED")
            STOPPED -> makeStr("STOPPED")
            CREATED -> makeStr("CREATED")
            STARTED -> makeStr("STARTED")
            RESTARTED -> makeStr("RESTARTED")
            else -> "NOPE"
        }
    }

    companion object {
        const val SAVE_INSTANCE_STATE = 3
        const val DESTROYED = 4
        const val PAUSED = 1
        const val RESUMED = 8
        const val STOPPED = 2
        const val CREATED = 5
        const val STARTED = 6
        const val RESTARTED = 7

        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD)
        @Retention(AnnotationRetention.SOURCE)
        annotation class ActivityLifecycle
    }
}
