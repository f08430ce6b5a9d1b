/*
 * Opens a test screen whose toolbar up button finishes it. A click in its view model calls
 * openSberbankOnline on a new SberbankOnlineManager. The binding is created lazily, so the first
 * access in onCreate sets the content view. Both view models are recycled in onDestroy.
 */
package com.brimerex.gbapp.ui.test

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.TestActivityBinding
import com.brimerex.gbapp.longLife.SberPayManager
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.createFinisher
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel
import sberpay.sdk.sberpaysdk.domain.LinkType
import sberpay.sdk.sberpaysdk.domain.SberbankOnlineManager

class TestActivity : BaseActivity() {

    companion object {

        /**
         * Built from the application context, so callers need no activity reference.
         */
        fun createIntent(): Intent {
            val appContext = App.appComponent.appContext()
            return Intent(appContext, TestActivity::class.java)
        }
    }

    private val mSbol: SberPayManager by lazy { App.appComponent.lifeLongInstance().sberPayManager }
    private val mViewModel: TestActivityViewModel by lazy { TestActivityViewModel(
        createFinisher(),
        {
            // A new manager is created on every click.
            val manager = SberbankOnlineManager()
            manager.openSberbankOnline(this, "", LinkType.ANDROID_APP_LINK)
        }
    ) }
    private val mToolbarViewModel: UpButtonToolbarViewModel by lazy {
        UpButtonToolbarViewModel("Тестовый экран") { finish() }
    }
    /**
     * The first access inflates test_activity as the content view. onCreate makes that access
     * right after super.onCreate.
     */
    private val mBinding: TestActivityBinding by lazy {
        DataBindingUtil.setContentView<TestActivityBinding>(this, R.layout.test_activity) }

    override fun getScreenName() = "test"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.viewModel = mViewModel
        mBinding.toolbarViewModel = mToolbarViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }
}
