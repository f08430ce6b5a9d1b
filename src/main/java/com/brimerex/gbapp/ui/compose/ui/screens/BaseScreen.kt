/*
 * Supplies the shared body for screens that extend it: Content() links app-wide signals to this
 * screen's navigator, then has the subclass draw through DrawContent. A drop state clears the
 * stack to its root, navigation requests posted to a shared LiveData run on the local stack, and a
 * one-shot city-change result opens a bottom sheet. It also registers a default back handler,
 * sends a view event on each resume, and watches the pending deep-link table together with app
 * settings to open detail sheets or an in-app review. Every composed BaseScreen runs these
 * effects, so several instances can see the same global signal.
 */
package com.brimerex.gbapp.ui.compose.ui.screens

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.di.DropState
import com.brimerex.gbapp.di.NavigatorAction
import com.brimerex.gbapp.di.NavigatorActionsObject
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.toIntSafe
import com.brimerex.gbapp.managers.ShowChangeCity
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.appMetrics
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.util.extensions.getCollectionInfoScreen
import com.brimerex.gbapp.util.extensions.getEventDetailScreen
import com.brimerex.gbapp.util.extensions.getPersonScreen
import com.brimerex.gbapp.util.extensions.getPlaceScreen
import com.brimerex.gbapp.util.extensions.navigationAction
import com.brimerex.gbapp.util.extensions.navigationState
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.rememberEventsExtensions
import com.brimerex.gbapp.util.extensions.setNavigationState
import com.brimerex.gbapp.util.extensions.showInAppReview
import com.brimerex.gbapp.util.extensions.showLocationChangedScreen
import kotlinx.coroutines.flow.combine

/**
 * isBottomSheet is passed to the default back action, and setting isNeedOverrideBackHandler to
 * true stops Content() from registering its own back handler; subclasses override either as open
 * vals.
 */
abstract class BaseScreen(
    open val isBottomSheet: Boolean = false,
    open val isNeedOverrideBackHandler: Boolean = false
) : Screen {

    @Composable
    override fun Content() {
        // LocalActivity can be null, in which case the in-app review step below does nothing.
        val activity = LocalActivity.current
        val navigator = LocalNavigator.currentOrThrow
        val bottomSheetNavigator = LocalBottomSheetNavigator.current
        // Holds an empty DropState until the shared flow emits; collection pauses while the
        // lifecycle is below STARTED.
        val showAppChanges =
            navigationState().drop.collectAsStateWithLifecycle(initialValue = DropState())
        val changeCityResultEventsClass =
            rememberEventsExtensions().getOneShotResult(ShowChangeCity::class.java)
        // The builder is a LiveData shared by all screens; observing it hands each newly posted
        // NavigatorAction to the effect below.
        val navigatorAction =
            navigationAction().builder.observeAsState(initial = NavigatorAction())

        // Keyed on the collected drop state, so it runs again only when that value changes; when
        // isNeed is set, the stack is cleared to its root screen before setNavigationState() is
        // called.
        LaunchedEffect(showAppChanges.value) {
            if (showAppChanges.value.isNeed) {
                navigator.popUntilRoot()
                setNavigationState()
            }
        }

        LaunchedEffect(navigatorAction.value) {
            // A default NavigatorAction is posted back first, so a screen that observes the
            // builder later gets the default instead of replaying this request. postValue takes
            // effect only on a later main-thread pass, so the when below still reads the action
            // that started this run; the posted default then restarts this effect.
            navigationAction().builder.postValue(NavigatorAction())

            when (navigatorAction.value.action) {
                // PUSH, REPLACE_ALL and PLUS_ASSIGN take the whole screens list, while REPLACE
                // uses only its first entry; a null list, or an empty one for REPLACE, leaves the
                // stack unchanged.
                NavigatorActionsObject.PUSH -> navigatorAction.value.screens?.let {
                    navigator.push(
                        it
                    )
                }

                NavigatorActionsObject.REPLACE -> navigatorAction.value.screens?.firstOrNull()
                    ?.let {
                        navigator.replace(
                            it
                        )
                    }

                NavigatorActionsObject.REPLACE_ALL -> navigatorAction.value.screens?.let {
                    navigator.replaceAll(
                        it
                    )
                }

                // POP and POP_ALL ignore screens; any other action value falls to the empty else
                // branch and does nothing.
                NavigatorActionsObject.POP_ALL -> navigator.popAll()
                NavigatorActionsObject.POP -> navigator.pop()
                NavigatorActionsObject.PLUS_ASSIGN -> navigatorAction.value.screens?.let {
                    navigator.plusAssign(it)
                }

                else -> {}
            }
        }

        // When the override flag is set, no handler is registered here, so back presses go to
        // other handlers; otherwise they go to the overridable onBackClick.
        if (!isNeedOverrideBackHandler)
            BackHandler { onBackClick(isBottomSheet, navigator, bottomSheetNavigator) }

        // The null key keeps one effect for the screen's whole time in composition, but its body
        // runs on every resume, so returning to the screen sends another view event. The
        // pause/dispose block is empty because the API requires one.
        LifecycleResumeEffect(null) {
            screenName?.let {
                appMetrics().sendViewEvent(it)
            }

            onPauseOrDispose {
            }
        }

        DrawContent(rememberColors().value)

        val coroutineScope = rememberCoroutineScope()
        // Runs when the one-shot result changes; a non-null result opens the location-changed
        // sheet for its city on the bottom-sheet navigator.
        LaunchedEffect(changeCityResultEventsClass.value) {
            changeCityResultEventsClass.value?.let {
                bottomSheetNavigator?.showLocationChangedScreen(it.city)
            }
        }

        // Opens the screens of pending deep links once onboarding is no longer possible
        LaunchedEffect(Unit) {
            // The combined flow emits whenever the link table or the settings row changes. A link
            // stored while onboarding is still possible therefore stays pending and is checked
            // again on a later settings emission, for example when isOnboardingPossible turns
            // false.
            coroutineScope.execBackground {
                db().let { data ->
                    data.deepLinkDao()?.let { deepLinkDao ->
                        data.appSettingsDao()?.let { appSettingsDao ->
                            deepLinkDao.subscribe()
                                .combine(flow = appSettingsDao.subscribeById()) { links, settings ->
                                    Pair(links, settings)
                                }.collect { pair ->
                                    pair.first.filter { it.action.isNotBlank() }.forEach {
                                        // Only these action strings are handled. Blank actions
                                        // were filtered out above, and any other value never
                                        // reaches a nuke call, so it stays in the table.
                                        when (it.action) {
                                            "event" -> data.appSettingsDao()?.getById()?.let { state ->
                                                if (!state.isOnboardingPossible) {
                                                    // Clears every pending link before showing, so the
                                                    // next emission of the combined flow cannot reopen
                                                    // this screen; every BaseScreen reads the links, and
                                                    // only the one whose delete removed it shows it. A
                                                    // link whose id does not parse is still consumed.
                                                    if (data.deepLinkDao()?.nuke() == 0) return@forEach

                                                    // Example: actionId "42" opens event 42 as a bottom
                                                    // sheet with Tab.UNDEFINED, while a value that
                                                    // toIntSafe turns into -1 opens nothing.
                                                    it.actionId.toIntSafe().takeIf { id -> id != -1 }
                                                        ?.let { id ->
                                                            bottomSheetNavigator?.show(
                                                                getEventDetailScreen(id, true, Tab.UNDEFINED)
                                                            )
                                                        }
                                                }
                                            }

                                            "person", "persone" -> data.appSettingsDao()?.getById()?.let { state ->
                                                if (!state.isOnboardingPossible) {
                                                    // Both spellings lead to the person screen and
                                                    // follow the same consume-then-open order as event
                                                    // links.
                                                    if (data.deepLinkDao()?.nuke() == 0) return@forEach

                                                    it.actionId.toIntSafe().takeIf { id -> id != -1 }
                                                        ?.let { id ->
                                                            bottomSheetNavigator?.show(
                                                                getPersonScreen(id, true, 0)
                                                            )
                                                        }
                                                }
                                            }

                                            "place" -> data.appSettingsDao()?.getById()?.let { state ->
                                                if (!state.isOnboardingPossible) {
                                                    // Place links also clear the table before opening,
                                                    // and they open with the same trailing 0 argument as
                                                    // person links.
                                                    if (data.deepLinkDao()?.nuke() == 0) return@forEach

                                                    it.actionId.toIntSafe().takeIf { id -> id != -1 }
                                                        ?.let { id ->
                                                            bottomSheetNavigator?.show(
                                                                getPlaceScreen(id, true, 0)
                                                            )
                                                        }
                                                }
                                            }

                                            "compilation" -> data.appSettingsDao()?.getById()?.let { state ->
                                                if (!state.isOnboardingPossible) {
                                                    if (data.deepLinkDao()?.nuke() == 0) return@forEach

                                                    // Compilations open from the collections tab,
                                                    // while the other detail screens use no tab.
                                                    it.actionId.toIntSafe().takeIf { id -> id != -1 }
                                                        ?.let { id ->
                                                            bottomSheetNavigator?.show(
                                                                getCollectionInfoScreen(
                                                                    id,
                                                                    title = null,
                                                                    avatar = null,
                                                                    isBottomSheet = true,
                                                                    fromTab = Tab.COLLECTIONS_TAB
                                                                )
                                                            )
                                                        }
                                                }
                                            }

                                            "appreview" -> {
                                                // Unlike the other actions, this link is removed
                                                // before the onboarding check, so it is dropped even
                                                // when no review is shown. Only the screen whose
                                                // delete removed it acts on it.
                                                if (data.deepLinkDao()?.nuke() == 0) return@forEach

                                                // Settings are fetched again with getById rather
                                                // than taken from the combined pair, and the review
                                                // is requested only once onboarding is no longer
                                                // possible.
                                                data.appSettingsDao()?.getById()?.let { state ->
                                                    if (!state.isOnboardingPossible) {
                                                        activity?.showInAppReview("action", true)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Subclasses draw their body here; Content() calls it after the shared effects are declared
     * and passes the palette from rememberColors.
     */
    @Composable
    abstract fun DrawContent(colors: Colors.AppColors)

    /**
     * Sent as the view event on each resume; returning null means the screen sends no view event.
     */
    abstract val screenName: String?

    open fun onBackClick(
        isBottomSheet: Boolean,
        navigator: Navigator,
        bottomSheetNavigator: BottomSheetNavigator
    ) {
        // The default back action passes the screen's bottom-sheet flag and both navigators to
        // pop; subclasses can override onBackClick to replace it.
        pop(isBottomSheet, navigator, bottomSheetNavigator)
    }
}
