/*
 * Screen model that holds a toolbar subtitle flow, two navigator slots and an API base URL, and
 * from init replaces that URL with values from the settings subscription.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.extensions.execBackground

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PurchaseConfigurationViewModel @Inject constructor(private val mApi : Api, private val mDb: DB) : ScreenModel {

    val toolbarSubhead = MutableStateFlow("")

    /**
     * Null until a caller assigns it; nothing here sets either navigator.
     */
    var mainNavigator: Navigator? = null

    var nestedNavigator: Navigator? = null

    var url = "https://api.tickets.example"

    init {
        // Keep the API base URL in sync with the one stored in app settings.
        execBackground {
            (mDb.getInstance().appSettingsDao()?.subscribeApiUrl())
                ?.filterNotNull()
                ?.onEach {
                    // If appSettingsDao() returns null the chain is skipped, and url keeps its
                    // initial value; otherwise each non-null emission overwrites url.
                    url = it
                }
                ?.launchIn(this)
        }
    }
}
