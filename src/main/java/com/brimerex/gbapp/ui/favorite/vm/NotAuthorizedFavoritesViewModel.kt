/*
 * View model for the not-authorized favorites item; a click opens the authorization screen.
 */
package com.brimerex.gbapp.ui.favorite.vm

import com.brimerex.gbapp.App
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.viewModel.BaseViewModel

class NotAuthorizedFavoritesViewModel: BaseViewModel() {

    /**
     * Resolved from the app component on first click.
     */
    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    fun onClick() {
        mNavigator.showAuthorization()
    }
}
