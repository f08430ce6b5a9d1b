/*
 * Holds the WebView settings for a ticket-purchase page and tracks which page the WebView is
 * loading. On construction the view model registers itself as a listener on the supplied
 * CustomWebViewClient. The client's page-start callbacks then overwrite currentUrl, and onRecycle
 * removes the registration.
 */
package com.brimerex.gbapp.ui.book.vm

import com.brimerex.gbapp.App
import com.brimerex.gbapp.longLife.AppMetricaManager
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.book.BuyTicketSettings
import com.brimerex.gbapp.ui.webView.CustomWebViewClient
import com.brimerex.gbapp.ui.webView.IWebViewActions
import com.brimerex.gbapp.viewModel.BaseViewModel

class BuyTicketViewModel(private val mSettings: BuyTicketSettings,
                         val webViewClient: CustomWebViewClient) : BaseViewModel(), IWebViewActions {
    val isDisplayZoomControls = false
    val initialScaleValue = 1
    val isJavaScriptEnabled = true
    val isBuiltInZoomControls = true
    val isSupportZoom = true
    val isUseWideViewPort = true
    val isLoadWithOverviewMode = true
    val isDomStorageEnabled = true
    val url = mSettings.url

    private val mNavigator: INavigator by lazy {
        App.appComponent.navigator()
    }

    private val mAppMetricaManager: AppMetricaManager by lazy {
        App.appComponent.lifeLongInstance().appMetricaManager
    }

    /**
     * Starts as the URL from the settings and is replaced by each URL passed to onPageStarted.
     */
    var currentUrl: String? = url
    init {
        webViewClient.addListener(this)
    }

    override fun onRecycle() {
        super.onRecycle()

        // Removing the listener stops the client from calling back into a recycled view model.
        webViewClient.removeListener(this)
    }

    override fun onPageStarted(url: String) {
        currentUrl = url
    }

    override fun onPageFinished(url: String) {
    }
}
