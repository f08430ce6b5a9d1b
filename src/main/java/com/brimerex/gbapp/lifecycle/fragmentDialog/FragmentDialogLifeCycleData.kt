/*
 * Represents one dialog-fragment lifecycle event as an integer state code plus a name, instance
 * hash and synthetic name forwarded to LifeCycleData. The companion object defines fourteen codes,
 * the fragment states plus CANCEL and DISMISS, and a source-only annotation that lets lint
 * restrict state to them. toString maps a code to its label through makeStr.
 */
package com.brimerex.gbapp.lifecycle.fragmentDialog

import androidx.annotation.IntDef

import com.brimerex.gbapp.lifecycle.LifeCycleData

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Unlike in the fragment variant, the name is a plain constructor parameter, so this class does
 * not expose it as its own property.
 */
class FragmentDialogLifeCycleData(mFragmentName: String,
                                  @FragmentDialogLifecycle val state: Int,
                                  mFragmentInstanceHash: Int,
                                  mFragmentDialogSyntheticName: String) :
        LifeCycleData(mFragmentName, mFragmentInstanceHash, mFragmentDialogSyntheticName) {

    /**
     * Numbering follows callback order and puts DESTROY_VIEW at 10, so the same integer names
     * different states in the two data classes; for example, 1 is ATTACH here but DESTROY_VIEW for
     * fragments.
     */
    companion object {
        const val ATTACH = 1
        const val CREATE = 2
        const val CREATE_VIEW = 3
        const val VIEW_CREATED = 4
        const val START = 5
        const val RESUME = 6
        const val SAVE_INSTANCE_STATE = 7
        const val PAUSE = 8
        const val STOP = 9
        const val DESTROY_VIEW = 10
        const val DESTROY = 11
        const val DETACH = 12
        const val CANCEL = 13
        const val DISMISS = 14

        @IntDef(
                ATTACH,
                CREATE,
                CREATE_VIEW,
                VIEW_CREATED,
                START,
                RESUME,
                SAVE_INSTANCE_STATE,
                PAUSE,
                STOP,
                DESTROY_VIEW,
                DESTROY,
                DETACH,
                CANCEL,
                DISMISS
        )
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
        annotation class FragmentDialogLifecycle

    }

    override fun toString(): String {

        // Any other code, which can arrive because the annotation is not checked at run time,
        // returns only NOPE.
        return when (state) {
            ATTACH -> makeStr("ATTACH")
            CREATE -> makeStr("CREATE")
            CREATE_VIEW -> makeStr("CREATE_VIEW")
            VIEW_CREATED -> makeStr("VIEW_CREATED")
            START -> makeStr("START")
            RESUME -> makeStr("RESUME")
            PAUSE -> makeStr("PAUSE")
            SAVE_INSTANCE_STATE -> makeStr("SAVE_INSTANCE_STATE")
            STOP -> makeStr("STOP")
            DESTROY_VIEW -> makeStr("DESTROY_VIEW")
            DESTROY -> makeStr("DESTROY")
            DETACH -> makeStr("DETACH")
            CANCEL -> makeStr("CANCEL")
            DISMISS -> makeStr("DISMISS")
            else -> {
                "NOPE"
            }
        }

    }


}
