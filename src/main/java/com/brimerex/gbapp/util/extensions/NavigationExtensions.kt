package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.App
import com.brimerex.gbapp.di.DropState
import com.brimerex.gbapp.di.NavigationStateHolder
import com.brimerex.gbapp.di.NavigatorActionHolder
import com.brimerex.gbapp.di.SingletonsEntryPoint
import com.brimerex.gbapp.ui.compose.ui.screens.event.Event
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.compose.ui.screens.photo.SelectPhoto
import com.brimerex.gbapp.ui.compose.ui.screens.photo.SelectPhotoMode
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.Configuration
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfiguration
import com.brimerex.gbapp.ui.compose.ui.screens.search.Search
import dagger.hilt.android.EntryPointAccessors

/**
 * Resolves the Hilt singleton through an entry point on every call, so code that is not injected
 * can use it. App.context must already be set.
 */
fun navigationState(): NavigationStateHolder = EntryPointAccessors
    .fromApplication(App.context, SingletonsEntryPoint::class.java).navigationState.instance

fun navigationAction(): NavigatorActionHolder = EntryPointAccessors
    .fromApplication(App.context, SingletonsEntryPoint::class.java).navigationState.navigatorAction

/**
 * Requests a pop to the root. Calling setNavigationState() with its default value clears the
 * request.
 */
fun dropNavigation() {
    setNavigationState(DropState(true))
}

fun setNavigationState(state: DropState = DropState()) {
    navigationState().drop.value = state
}

/**
 * Raises both the stack flag and the top flag. checkDropState only handles the stack flag.
 */
fun dropCatalogNavigation() {
    setCatalogNavigationState(DropState(true))
    setCatalogTopNavigationState(DropState(true))
}

fun setCatalogNavigationState(state: DropState = DropState()) {
    navigationState().dropCatalog.value = state
}

fun setCatalogTopNavigationState(state: DropState = DropState()) {
    navigationState().dropCatalogTop.value = state
}

fun dropCollectionNavigation() {
    setCollectionNavigationState(DropState(true))
    setCollectionTopNavigationState(DropState(true))
}

fun setCollectionNavigationState(state: DropState = DropState()) {
    navigationState().dropCollection.value = state
}

fun setCollectionTopNavigationState(state: DropState = DropState()) {
    navigationState().dropCollectionTop.value = state
}

fun dropFavoritesNavigation() {
    setFavoritesNavigationState(DropState(true))
    setFavoritesTopNavigationState(DropState(true))
}

fun setFavoritesNavigationState(state: DropState = DropState()) {
    navigationState().dropFavorites.value = state
}

fun setFavoritesTopNavigationState(state: DropState = DropState()) {
    navigationState().dropFavoritesTop.value = state
}

fun dropMainNavigation() {
    setMainNavigationState(DropState(true))
    setMainTopNavigationState(DropState(true))
}

fun setMainNavigationState(state: DropState = DropState()) {
    navigationState().dropMain.value = state
}

fun setMainTopNavigationState(state: DropState = DropState()) {
    navigationState().dropMainTop.value = state
}

/**
 * Call this from a tab's root with that tab's id. When that tab's flag is raised, its navigator
 * pops back to the root and the flag is reset, so each request pops the stack only once.
 */
@Composable
fun checkDropState(@Tab.Name fromTab: Int) {
    val navigator = LocalNavigator.currentOrThrow
    // The DropState() default applies until the flow emits its first value, so no pop happens
    // before then.
    val navigationCatalogDrop = navigationState().dropCatalog.collectAsStateWithLifecycle(DropState())
    val navigationCollectionDrop = navigationState().dropCollection.collectAsStateWithLifecycle(DropState())
    val navigationFavoritesDrop = navigationState().dropFavorites.collectAsStateWithLifecycle(DropState())
    val navigationMainDrop = navigationState().dropMain.collectAsStateWithLifecycle(DropState())
    val catalogDrop = navigationCatalogDrop.value
    val collectionDrop = navigationCollectionDrop.value
    val favoritesDrop = navigationFavoritesDrop.value

    // Tab ids: 1 main, 2 catalog, 3 collection, 4 favorites
    LaunchedEffect(catalogDrop, collectionDrop, favoritesDrop) {
        // Reads the live state value rather than the captured key, so the check sees the latest
        // flag whenever the effect runs.
        if (fromTab == 2 && navigationCatalogDrop.value.isNeed) {
            navigator.popUntilRoot()
            // The reset comes after the pop. A flag left raised would pop the stack again the next
            // time this effect runs.
            setCatalogNavigationState()
        }
        if (fromTab == 3 && navigationCollectionDrop.value.isNeed) {
            navigator.popUntilRoot()
            setCollectionNavigationState()
        }

        if (fromTab == 4 && navigationFavoritesDrop.value.isNeed) {
            navigator.popUntilRoot()
            setFavoritesNavigationState()
        }

        if (fromTab == 1 && navigationMainDrop.value.isNeed) {
            navigator.popUntilRoot()
            setMainNavigationState()
        }
    }
}

fun getEventDetailScreen(id: Int, isBottomSheet: Boolean, @Tab.Name fromTab: Int) =
    Event(id, isBottomSheet, fromTab)

fun Navigator.showEventDetail(id: Int, isBottomSheet: Boolean, @Tab.Name fromTab: Int) {
    push(getEventDetailScreen(id, isBottomSheet, fromTab))
}

/**
 * Must run inside a Navigator's composition, because currentOrThrow throws when no navigator is
 * provided.
 */
@Composable
fun showEventDetail(id: Int, isBottomBarVisible: Boolean = true, @Tab.Name fromTab: Int) {
    LocalNavigator.currentOrThrow.showEventDetail(id, isBottomBarVisible, fromTab)
}

fun getConfigurationScreen(settings: PurchaseConfiguration, isBottomSheet: Boolean) =
    Configuration(settings, isBottomSheet)

fun Navigator.showConfiguration(settings: PurchaseConfiguration, isBottomSheet: Boolean) {
    push(getConfigurationScreen(settings, isBottomSheet))
}

@Composable
fun showConfiguration(settings: PurchaseConfiguration, isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showConfiguration(settings, isBottomSheet)
}

fun getSearchScreen(isBottomSheet: Boolean, @Tab.Name fromTab: Int) =
    Search(isBottomSheet, fromTab)

fun Navigator.showSearch(isBottomSheet: Boolean, @Tab.Name fromTab: Int) {
    push(getSearchScreen(isBottomSheet, fromTab))
}

@Composable
fun showSearch(isBottomSheet: Boolean, @Tab.Name fromTab: Int) {
    LocalNavigator.currentOrThrow.showSearch(isBottomSheet, fromTab)
}

fun getSelectPhotoScreen(screenKey: String?, mode: SelectPhotoMode, isBottomSheet: Boolean) =
    SelectPhoto(screenKey, mode, isBottomSheet)

fun Navigator.showAddPhoto(screenKey: String?, mode: SelectPhotoMode, isBottomSheet: Boolean) {
    push(getSelectPhotoScreen(screenKey, mode, isBottomSheet))
}
