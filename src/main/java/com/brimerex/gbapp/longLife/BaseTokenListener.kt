/*
 * Base for long-lived components that need a token: on start it asks the navigator for one only
 * when isApplicableToGet() allows it. The navigator and the statistics manager are resolved lazily
 * from the app component on first use.
 */
package com.brimerex.gbapp.longLife

import androidx.fragment.app.FragmentActivity

import com.brimerex.gbapp.App
import com.brimerex.gbapp.navigation.INavigator

abstract class BaseTokenListener : ILongLifeInstance, IToken {

    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }
    protected val mStatistics: ClientStatisticsManager by lazy { App.appComponent.lifeLongInstance().statistics }

    override fun onStart() {
        super<ILongLifeInstance>.onStart()

        if (isApplicableToGet()) {
            mNavigator.askToken()
        }
    }

    override fun askToken(activity: FragmentActivity) {
        super<IToken>.askToken(activity)
    }

    override fun onDestroy() {
        super<ILongLifeInstance>.onDestroy()
    }

}
