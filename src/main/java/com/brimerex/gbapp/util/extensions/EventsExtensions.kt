/*
 * Passes one-shot values between composables through a snapshot state map keyed by class name:
 * sendEvent stores the latest value per class, and getOneShotResult returns it as state and clears
 * the entry once that state is read.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.lifecycle.NavigatorDisposable

class EventsExtensions : NavigatorDisposable {

    private val events = mutableStateMapOf<String, Any>()

    fun <T> sendEvent(data: T) {
        // The key is the runtime class, so a subclass value is found only by its own Class, and a
        // null argument throws.
        events[data!!.javaClass.toString()] = data
    }

    @Composable
    fun <T: Any> getOneShotResult(clazz: Class<T>): State<T?> {

        // Reading the state map subscribes the caller, so a new send recomposes it and changes the
        // remember key.
        val data = events[clazz.toString()] as? T
        return remember(key1 = clazz.toString(), key2 = data) {
            // The event is consumed the first time the derived state is read
            derivedStateOf {
                events.remove(clazz.toString())
                data
            }
        }
    }

    override fun onDispose(navigator: Navigator) {

    }
}
