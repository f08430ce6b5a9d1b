/*
 * Holds a lazily created observable list of actions. On construction it subscribes to the shared
 * cache event stream and keeps only PreloadSuccess and ActionRemoved events.
 */
package com.brimerex.gbapp.ui.actions

import com.brimerex.gbapp.api.responses.Action
import com.brimerex.gbapp.utils.extensions.ActionsCacheEvent
import com.brimerex.gbapp.utils.extensions.observe
import com.brimerex.gbapp.utils.extensions.shortSubscription

class ActionsCache {

    val actionsList: ActionsObservableArrayList<Action> by lazy { ActionsObservableArrayList<Action>() }

    init {
        observe()
            .filter {
                it is ActionsCacheEvent.PreloadSuccess ||
                        it is ActionsCacheEvent.ActionRemoved
            }
            .shortSubscription {

            }
    }
}
