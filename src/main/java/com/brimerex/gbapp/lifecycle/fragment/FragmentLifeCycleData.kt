/*
 * Represents one fragment lifecycle event as an integer state code, together with the fragment's
 * name, instance hash and synthetic name, which are passed up to LifeCycleData. The companion
 * object defines the twelve codes and a source-only annotation that lets lint check that callers
 * pass one of them. toString maps the code back to its label through makeStr.
 */
package com.brimerex.gbapp.lifecycle.fragment

import androidx.annotation.IntDef

import com.brimerex.gbapp.lifecycle.LifeCycleData

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

class FragmentLifeCycleData(val fragmentName: String,
                            @FragmentLifecycle val state: Int,
                            mFragmentInstanceHash: Int,
                            mFragmentSyntheticName: String) :
        LifeCycleData(fragmentName, mFragmentInstanceHash, mFragmentSyntheticName) {

    /**
     * Codes run from 1 to 12 with DESTROY_VIEW first, unlike the dialog variant's numbering, so a
     * code only has meaning alongside the data class that carries it.
     */
    companion object {
        const val DESTROY_VIEW = 1
        const val ATTACH = 2
        const val CREATE = 3
        const val CREATE_VIEW = 4
        const val VIEW_CREATED = 5
        const val START = 6
        const val RESUME = 7
        const val SAVE_INSTANCE_STATE = 8
        const val PAUSE = 9
        const val STOP = 10
        const val DESTROY = 11
        const val DETACH = 12

        @IntDef(
                DESTROY_VIEW,
                ATTACH,
                CREATE,
                CREATE_VIEW,
                VIEW_CREATED,
                START,
                RESUME,
                SAVE_INSTANCE_STATE,
                PAUSE,
                STOP,
                DESTROY,
                DETACH
        )
        /**
         * Because of source retention the check exists only at build time, and any Int can still
         * reach state at run time.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
        annotation class FragmentLifecycle

    }

    override fun toString(): String {

        // A code outside 1 to 12 bypasses makeStr and returns only the literal string NOPE.
        return when (state) {
            DESTROY_VIEW -> makeStr("DESTROY_VIEW")
            ATTACH -> makeStr("ATTACH")
            CREATE -> makeStr("CREATE")
            CREATE_VIEW -> makeStr("CREATE_VIEW")
            VIEW_CREATED -> makeStr("VIEW_CREATED")
            START -> makeStr("START")
            RESUME -> makeStr("RESUME")
            PAUSE -> makeStr("PAUSE")
            SAVE_INSTANCE_STATE -> makeStr("SAVE_INSTANCE_STATE")
            STOP -> makeStr("STOP")
            DESTROY -> makeStr("DESTROY")
            DETACH -> makeStr("DETACH")
            else -> {
                "NOPE"
            }
        }
    }


}
