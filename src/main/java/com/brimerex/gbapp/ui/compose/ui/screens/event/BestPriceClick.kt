/*
 * Click handler that opens a web screen for the best-price page. The title and URL are read from
 * string resources through the given context on every call, and the screen name is a fixed
 * literal. The isBottomSheet flag is forwarded unchanged to showWebScreen.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import android.content.Context
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.components.webView.CustomWebViewBuilder
import com.brimerex.gbapp.ui.compose.ui.web.WebViewScreenSettings
import com.brimerex.gbapp.util.extensions.showWebScreen

internal class BestPriceClick(
    private val navigator: Navigator,
    private val context: Context,
    private val isBottomSheet: Boolean,
) : () -> Unit {
    override operator fun invoke() {
        navigator.showWebScreen(
            settings = WebViewScreenSettings(
                title = R.string.best_price.getString(context),
                builder = CustomWebViewBuilder()
                    .setUrl(R.string.best_price_url.getString(context)),
                screenName = "best_price_screen"
            ),
            isBottomSheet = isBottomSheet
        )
    }
}
