/*
 * Shows a ticket purchase page inside a web view, driven by a BuyTicketSettings passed in the
 * intent. onCreate builds a BuyTicketViewModel with a CustomWebViewClient tied to this activity,
 * plus a toolbar whose cross checks the current page URL. If that URL contains the settings'
 * successUrl, the cross switches to a bottom-navigation tab chosen by `from`. Otherwise it closes
 * with an empty result, as back always does.
 */
package com.brimerex.gbapp.ui.book

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.BuyTicketActivityBinding
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.activities.createFinisher
import com.brimerex.gbapp.ui.book.vm.BuyTicketViewModel
import com.brimerex.gbapp.ui.bottomNavigation.ShowBottomNavigationScreenSettings
import com.brimerex.gbapp.ui.filter.DateParam
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel
import com.brimerex.gbapp.ui.webView.CustomWebViewClient
import com.brimerex.gbapp.utils.extensions.getString

class BuyTicketActivity : BaseActivity() {

    companion object {

        /**
         * Extra key shared by createIntent and mSettings.
         */
        const val SETTINGS = "BuyTicketActivity.Extra.Settings"

        fun createIntent(settings: BuyTicketSettings): Intent =
            Intent(
                App.appComponent.appContext(),
                BuyTicketActivity::class.java
            )
                .apply {
                    putExtra(SETTINGS, settings)
                }
    }

    private val mFinisher: IActivityFinisher by lazy {
        createFinisher()
    }

    /**
     * Lazy, so the layout is only inflated when onCreate finds settings.
     */
    private val mBinding: BuyTicketActivityBinding by lazy {
        DataBindingUtil.setContentView<BuyTicketActivityBinding>(
            this,
            R.layout.buy_ticket_activity
        )
    }

    private val mSettings: BuyTicketSettings? by lazy {
        intent.getParcelableExtra<BuyTicketSettings>(
            SETTINGS
        )
    }

    private val mNavigator: INavigator by lazy {
        App.appComponent.navigator()
    }

    private var mViewModel: BuyTicketViewModel? = null
    /**
     * Both view models are created only when settings exist, which is why onDestroy uses safe
     * calls.
     */
    private var mToolbarViewModel: ToolbarWithCrossViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (mSettings != null) {

            mViewModel = BuyTicketViewModel(
                mSettings!!,
                CustomWebViewClient(this)
            )

            mToolbarViewModel = ToolbarWithCrossViewModel(
                R.string.purchase.getString()
            ) {
                // Matching is a substring check, so a page whose URL contains successUrl plus
                // extra query parameters still counts as the success page.
                val currUrl = mViewModel?.currentUrl
                if (currUrl != null && currUrl.contains(mSettings!!.successUrl)) {
                    // "Fragment.Category" opens tab 0 and "Fragment.Compilation" opens tab 1. Any
                    // other `from` value does nothing here, and the activity stays open.
                    when (mSettings!!.from) {
                        "Fragment.Category" -> mNavigator.showBottomNavigation(ShowBottomNavigationScreenSettings(0))
                        "Fragment.Compilation" -> mNavigator.showBottomNavigation(ShowBottomNavigationScreenSettings(1))
                    }
                } else {
                    finishWithEmptyResult()
                }
            }

            mBinding.viewModel = mViewModel
            mBinding.toolbarViewModel = mToolbarViewModel
        } else {
            // Missing settings close the screen before anything is inflated.
            finishWithEmptyResult()
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        mViewModel?.onRecycle()
        mToolbarViewModel?.onRecycle()
    }

    /**
     * Reports an empty DateParam with result code 4, matching BuyCertificateActivity.
     */
    private fun finishWithEmptyResult() {
        mFinisher.finishWithResult(
            DateParam(),
            4
        )
    }

    /**
     * Back skips the success-URL check, so it always closes with the empty result, even after a
     * successful purchase.
     */
    override fun onBackPressed() {
        finishWithEmptyResult()
    }

    override fun getScreenName(): String = "smartBilet"
}
