package com.brimerex.gbapp.ui.bottomNavigation

import com.brimerex.gbapp.App
import com.brimerex.gbapp.ui.activities.IActivityDelegate

/**
 * Switches the visible bottom navigation page for the activity passed in as delegate. Each show
 * method first reports the tab change to the rate-app logic. It then looks up that page's fragment
 * by tag in the delegate's support fragment manager. It asks the app-wide navigator to show the
 * page only when no such fragment exists or the fragment is not added, so a page already on screen
 * is not shown a second time. Every method returns true, so the bar always accepts the selection.
 * The fragment manager is fetched lazily the first time a page is shown.
 */
class PageNavigator(private val mActivityDelegate: IActivityDelegate) : IPageNavigator {

    companion object {
        const val ACTIONS_LIST = 0
        const val ACTIONS_MAP = 1

        @Target(AnnotationTarget.PROPERTY,
                AnnotationTarget.VALUE_PARAMETER,
                AnnotationTarget.TYPE)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ActionsState
    }

    // Private
    private val mRateLogic by lazy { App.appComponent.lifeLongInstance().rateAppLogic }
    private val mFragmentManager by lazy { mActivityDelegate.getSupportFragmentManager() }

    // Public

    override fun showMain(): Boolean {
        mRateLogic.tabChanged()

        val fragmentLastInStack = mFragmentManager.findFragmentByTag("Fragment.Main")
        if (fragmentLastInStack == null || !fragmentLastInStack.isAdded) {
            App.appComponent.navigator().showMain()
        }
        return true
    }

    override fun showActions(): Boolean {
        mRateLogic.tabChanged()

        val fragmentLastInStack = mFragmentManager.findFragmentByTag("Fragment.Category")
        if (fragmentLastInStack == null || !fragmentLastInStack.isAdded) {
            App.appComponent.navigator().showCategory()
        }
        return true
    }

    override fun showCompilations(): Boolean {
        mRateLogic.tabChanged()

        val fragmentLastInStack = mFragmentManager.findFragmentByTag("Fragment.Compilation")
        if (fragmentLastInStack == null || !fragmentLastInStack.isAdded) {
            App.appComponent.navigator().showCompilation()
        }
        return true
    }

    override fun showFavorites(): Boolean {
        mRateLogic.tabChanged()

        val fragmentLastInStack = mFragmentManager.findFragmentByTag("Fragment.Favorites")
        if (fragmentLastInStack == null || !fragmentLastInStack.isAdded) {
            App.appComponent.navigator().showFavorites()
        }
        return true
    }

    override fun showMenu(): Boolean {
        mRateLogic.tabChanged()

        val fragmentLastInStack = mFragmentManager.findFragmentByTag("Fragment.Profile")
        if (fragmentLastInStack == null || !fragmentLastInStack.isAdded) {
            App.appComponent.navigator().showProfile()
        }
        return true
    }
}
