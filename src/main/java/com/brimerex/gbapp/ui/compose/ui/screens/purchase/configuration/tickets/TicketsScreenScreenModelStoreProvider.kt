/*
 * Returns Voyager's shared ScreenModelStore for every screen key, without using the key itself.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import cafe.adriel.voyager.core.model.ScreenModelStore

internal object TicketsScreenScreenModelStoreProvider : Function1<String, ScreenModelStore> {

    override fun invoke(screenKey: String): ScreenModelStore = ScreenModelStore
}
