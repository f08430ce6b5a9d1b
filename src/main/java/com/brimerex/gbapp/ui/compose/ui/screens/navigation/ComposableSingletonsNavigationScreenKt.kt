/*
 * Supplies the root navigator's content, which turns requests posted to a shared LiveData of
 * navigator actions into Voyager navigator calls and then renders the current screen. A second
 * effect watches the remembered API state and, on NeedAuth, opens the auth flow with the user's
 * saved city.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.db.table.city.toData
import com.brimerex.gbapp.di.NavigatorAction
import com.brimerex.gbapp.di.NavigatorActionsObject
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.managers.ApiState
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.Onboarding
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.util.extensions.navigationAction
import com.brimerex.gbapp.util.extensions.rememberApiState
import com.brimerex.gbapp.util.extensions.showAuth

internal val rootNavigatorContent: @Composable (Navigator) -> Unit = { navigator ->
    val coroutineScope = rememberCoroutineScope()

    val apiState = rememberApiState()
    val action = navigationAction().builder.observeAsState(NavigatorAction())
    LaunchedEffect(action.value) {
        // Reset the pending action, then apply the one that was received
        navigationAction().builder.postValue(NavigatorAction())
        // A code not listed does nothing, and a null screen list skips PUSH, REPLACE, REPLACE_ALL
        // and PLUS_ASSIGN.
        when (action.value.action) {
            // PUSH hands over the whole list, so every screen in it is pushed.
            NavigatorActionsObject.PUSH -> action.value.screens?.let { navigator.push(it) }
            // REPLACE uses only the first screen, and any further screens are ignored; an empty
            // list does nothing.
            NavigatorActionsObject.REPLACE -> action.value.screens?.firstOrNull()?.let { navigator.replace(it) }
            NavigatorActionsObject.REPLACE_ALL -> action.value.screens?.let { navigator.replaceAll(it) }
            // POP_ALL and POP ignore the screen list.
            NavigatorActionsObject.POP_ALL -> navigator.popAll()
            NavigatorActionsObject.POP -> navigator.pop()
            // PLUS_ASSIGN goes through Voyager's plusAssign operator with the whole list.
            NavigatorActionsObject.PLUS_ASSIGN -> action.value.screens?.let { navigator += it }
        }
    }

    LaunchedEffect(apiState.value) {
        // Each change of API state relaunches this effect, but only NeedAuth acts on it.
        if (apiState.value is ApiState.NeedAuth) {
            // The work runs on the composition-bound scope rather than the effect's own, so a
            // later state change that restarts this effect does not cancel a launch already
            // started.
            coroutineScope.execBackground {
                // The city is null whenever the config DAO, the embedded config or its selected
                // city is null, and it is tagged as coming from the API path.
                navigator.showAuth(
                    OnboardingResult(
                        db().configDao()?.getUserConfigEmbeddedById()?.selectedCity?.toData(),
                        from = Onboarding.FROM_API
                    ),
                    false
                )
            }
        }
    }

    CurrentScreen()
}
