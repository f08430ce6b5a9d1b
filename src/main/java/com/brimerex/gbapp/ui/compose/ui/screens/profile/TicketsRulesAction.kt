/*
 * Opens the ticket refund rules web page for a signed-in user. It builds web view settings from
 * string resources and pushes them through the navigator, either as a page or as a bottom sheet
 * depending on isBottomSheet.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.components.webView.CustomWebViewBuilder
import com.brimerex.gbapp.ui.compose.ui.web.WebViewScreenSettings
import com.brimerex.gbapp.util.extensions.showWebScreen

internal class TicketsRulesAction(
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val authUserDelegate: State<AuthorizedUserIdDB?>,
) : () -> Unit {
    override fun invoke() {
        // Without an authorized user the action returns at once and no screen opens.
        authUserDelegate.value ?: return
        navigator.showWebScreen(
            WebViewScreenSettings(
                R.string.tickets_refund_rules.getString(App.context),
                CustomWebViewBuilder().setUrl(
                    R.string.tickets_refund_rules_url.getString(App.context),
                ),
                "tickets_order_rules_screen",
            ),
            isBottomSheet,
        )
    }
}
