/*
 * Click handler that opens the public offer page in the in-app web screen, with the title and URL
 * taken from string resources through the application context. It does nothing unless an
 * authorized user is present when the click happens.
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

internal class PublicOfferClick(
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val authUser: State<AuthorizedUserIdDB?>
) : () -> Unit {

    override fun invoke() {
        authUser.value?.let {
            // The strings are resolved on each click rather than stored in the handler, and the
            // fixed screenName keeps this page separate from the user agreements one.
            navigator.showWebScreen(
                settings = WebViewScreenSettings(
                    title = R.string.public_offer_short.getString(App.context),
                    builder = CustomWebViewBuilder()
                        .setUrl(R.string.public_offer_url.getString(App.context)),
                    screenName = "public_offer_screen"
                ),
                isBottomSheet = isBottomSheet
            )
        }
    }
}
