/*
 * Passes a result from a screen that is leaving back to code that reads that screen's key, on top
 * of Voyager navigation. Each pop variant reads the top screen's key first, stores the result
 * under it in two places, and only then runs the navigation step. One store is a per-key shared
 * flow that replays the latest value, and the other is a map entry that is removed once read.
 * Composables read these through getResultFlow and getOneShotResult, and clearResults empties
 * both.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.lifecycle.NavigatorDisposable
import kotlinx.coroutines.flow.MutableSharedFlow

class VoyagerResultExtension : NavigatorDisposable {

    /**
     * Flows are created lazily by whichever comes first, setResult or getResultFlow, so a writer
     * and a reader of the same key share one flow.
     */
    private val results = mutableStateMapOf<String, MutableSharedFlow<Any?>>()
    private val oneShotResults = mutableStateMapOf<String, Any?>()

    val replayCount: Int = 1

    private fun setResult(screenKey: String?, result: Any?) {
        // A null key, such as an empty stack, stores nothing.
        screenKey?.let { key ->
            val mutableSharedFlow = results.getOrPut(key) { MutableSharedFlow(replay = replayCount) }
            // With a replay of one, a collector that starts after the pop still receives the
            // latest value.
            mutableSharedFlow.tryEmit(result)
        }
    }

    fun setOneShotResult(screenKey: String?, result: Any?) {
        screenKey?.let { key ->
            oneShotResults[key] = result
        }
    }

    fun popWithResult(result: Any? = null, customNavigator: Navigator) {
        backWithResult(result, customNavigator) { navigator -> navigator.pop() }
    }

    fun backWithResult(result: Any? = null, customNavigator: Navigator, action: (Navigator) -> Unit) {
        // The key must be read before the action runs, because afterwards another screen is on
        // top.
        val currentScreenKey = customNavigator.lastItemOrNull?.key
        setResult(currentScreenKey, result)
        setOneShotResult(currentScreenKey, result)
        action(customNavigator)
    }

    fun popWithResult(result: Any? = null, isBottomSheet: Boolean = false, navigator: Navigator, bottomSheetNavigator: BottomSheetNavigator) {
        val state = calculateNavigatorAction(isBottomSheet, navigator, bottomSheetNavigator)
        // Hide and NavigatorPop take the key from the main navigator, while BottomSheetPop takes
        // it from the sheet navigator.
        val currentScreenKey = when (state) {
            is NavigatorAction.Hide -> navigator.lastItemOrNull?.key
            is NavigatorAction.BottomSheetPop -> bottomSheetNavigator.lastItemOrNull?.key
            is NavigatorAction.NavigatorPop -> navigator.lastItemOrNull?.key
        }
        setResult(currentScreenKey, result)
        setOneShotResult(currentScreenKey, result)
        state.doAction()
    }

    fun clearResults() {
        results.clear()
        oneShotResults.clear()
    }

    fun popUntilWithResult(predicate: (Screen) -> Boolean, result: Any? = null, customNavigator: Navigator) {
        val currentForClean = customNavigator.lastItemOrNull
        setResult(currentForClean?.key, result)
        setOneShotResult(currentForClean?.key, result)
        customNavigator.popUntil(predicate)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun <T> getResultFlow(screenKey: String): MutableSharedFlow<T> =
        remember(screenKey) { results.getOrPut(screenKey) { MutableSharedFlow(replay = replayCount) } as MutableSharedFlow<T> }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun <T : Any> getOneShotResult(screenKey: String) : State<T?> {
        val oneShotResult = oneShotResults[screenKey]
        // Keying on the current value rebuilds the state whenever a new result arrives. Reading it
        // removes the entry, so each value is delivered only once.
        return remember(screenKey, oneShotResult) {
            derivedStateOf {
                oneShotResults.remove(screenKey)
                oneShotResult as T?
            }
        }
    }


    override fun onDispose(navigator: Navigator) {
        // Do nothing
    }

}
