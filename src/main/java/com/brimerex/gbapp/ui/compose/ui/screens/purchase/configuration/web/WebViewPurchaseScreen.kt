/*
 * Voyager screen that loads the given url into a web view assembled by CustomWebViewBuilder and
 * driven by a CustomWebViewClient.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.screen.Screen
import com.brimerex.gbapp.ui.components.webView.CustomWebViewBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.CustomWebViewClient
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so Voyager can save and restore this screen together with its url.
 */
@Parcelize
class WebViewPurchaseScreen(
    val url: String
) : Screen, Parcelable {
    @Composable
    override fun Content() {
        CustomWebViewBuilder()
            .setUrl(url)
            .setClient(
                CustomWebViewClient(LocalContext.current)
            )
            .build()
    }
}
