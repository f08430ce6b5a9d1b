/*
 * Drives the bottom navigation bar. selectedItemId holds the checked menu id; it starts from the
 * screen type and later follows SelectBottomNavigation events from the app event bus. User taps
 * arrive in onNavigationItemSelected and go to the page navigator, whose Boolean tells the bar
 * whether to accept the selection. On construction it also opens each requested extra screen, in
 * list order, through the app-wide navigator. onRecycle must be called to dispose the bus
 * subscription.
 */
package com.brimerex.gbapp.ui.bottomNavigation

import android.view.MenuItem
import androidx.databinding.ObservableInt
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.disposables.Disposable

class BottomNavigationViewModel(private val mNavigator: IPageNavigator,
                                @ScreenType type: Int,
                                extraScreens: ArrayList<Int>
) : BaseViewModel(), BottomNavigationView.OnNavigationItemSelectedListener {

    // Private
    private val mScreenNavigator  by lazy { App.appComponent.navigator() }
    private var mSelectedItemDisposable : Disposable

    // Public
    val selectedItemId: ObservableInt = when (type) {
        // For example, PROFILE_SCREEN (2) selects R.id.menu, while NONE, MAIN_SCREEN and
        // USERS_TABS (both 4) fall to else and select R.id.main.
        ACTION_SCREEN -> ObservableInt(R.id.actions)
        FAVORITES_SCREEN -> ObservableInt(R.id.favorites)
        PROFILE_SCREEN -> ObservableInt(R.id.menu)
        COMPILATION_SCREEN -> ObservableInt(R.id.compilations)
        else -> ObservableInt(R.id.main)
    }

    init {
        // The filter runs before the map, so the cast to SelectBottomNavigation cannot fail.
        mSelectedItemDisposable = App.appComponent.eventbus()
                .eventObservable.filter { it.value is SelectBottomNavigation }
                .map { it.value as SelectBottomNavigation }
                .shortSubscription({

                    when (it) {
                        is SelectBottomNavigation.Actions -> selectedItemId.set(R.id.actions)
                        is SelectBottomNavigation.Compilations -> selectedItemId.set(R.id.compilations)
                        is SelectBottomNavigation.Favorites -> selectedItemId.set(R.id.favorites)
                        is SelectBottomNavigation.Menu -> selectedItemId.set(R.id.menu)
                        is SelectBottomNavigation.Main -> selectedItemId.set(R.id.main)
                    }
                    // ObservableInt.set notifies only when the value changes, so this forces a
                    // refresh even when the event names the tab already stored.
                    selectedItemId.notifyChange()


                })

        // Each id opens its screen during construction. Unknown ids, including the NONE default,
        // are ignored, and a repeated id opens its screen again.
        extraScreens.forEach {
            when (it) {
                RATE_APP -> mScreenNavigator.showRateApp()
                RATE_APP_FIRST_STEP -> mScreenNavigator.showRateAppFirstStep()
                DISABLED_NOTIFICATIONS -> mScreenNavigator.showNotificationsDisabled()
                FEEDBACK -> mScreenNavigator.showFeedbackDialog()
            }
        }
    }

    /**
     * Returning true lets the bar mark the tapped item as selected; an unknown id returns false
     * and leaves the selection unchanged.
     */
    override fun onNavigationItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.actions -> mNavigator.showActions()
        R.id.favorites -> mNavigator.showFavorites()
        R.id.main -> mNavigator.showMain()
        R.id.menu -> mNavigator.showMenu()
        R.id.compilations -> mNavigator.showCompilations()
        else -> false
    }

    override fun onRecycle() {
        super.onRecycle()
        // Stops bus events from updating selectedItemId after the screen is torn down.
        safeDispose(mSelectedItemDisposable)
    }

}
