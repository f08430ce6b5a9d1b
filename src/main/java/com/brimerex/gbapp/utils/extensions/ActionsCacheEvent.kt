/*
 * Represents changes to a cached list of Action objects as a closed set of event types, each
 * carrying the list it refers to. A `when` over ActionsCacheEvent can therefore be exhaustive.
 * Subtypes under UnrecognisedChanges describe changes only by position ranges.
 */
package com.brimerex.gbapp.utils.extensions

import com.brimerex.gbapp.api.responses.Action

sealed class ActionsCacheEvent(val list: ArrayList<Action>) {
    class Dump(list: ArrayList<Action>) : ActionsCacheEvent(list)
    class ListCleaned(list: ArrayList<Action>) : ActionsCacheEvent(list)
    class ActionRemoved(list: ArrayList<Action>) : ActionsCacheEvent(list)
    /**
     * Carries the full list and, separately, the items that were preloaded.
     */
    class PreloadSuccess(list: ArrayList<Action>, val preloaded: ArrayList<Action>) : ActionsCacheEvent(list)
    sealed class UnrecognisedChanges(list: ArrayList<Action>) : ActionsCacheEvent(list) {
        class Removed(list: ArrayList<Action>, val positionStart: Int, val itemCount: Int) : UnrecognisedChanges(list)
        class Moved(list: ArrayList<Action>, val fromPosition: Int, val toPosition: Int, val itemCount: Int) : UnrecognisedChanges(list)
        class Inserted(list: ArrayList<Action>, val positionStart: Int, val itemCount: Int) : UnrecognisedChanges(list)
        class Changed(list: ArrayList<Action>, val positionStart: Int, val itemCount: Int) : UnrecognisedChanges(list)
        /**
         * Unknown is the only range change that carries no positions or count.
         */
        class Unknown(list: ArrayList<Action>) : UnrecognisedChanges(list)
    }
}
