/*
 * Hosts the captcha web page as a screen. The layout binding gets a CaptchaViewModel, which is
 * built from a web view client and a finisher, both tied to this activity. The binding, view model
 * and finisher are all lazy. The binding's setContentView therefore only runs when onCreate first
 * touches mBinding.
 */
package com.brimerex.gbapp.ui.captcha

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.CaptchaActivityBinding
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.activities.createFinisher
import com.brimerex.gbapp.ui.webView.CustomWebViewClient

class CaptchaActivity : BaseActivity() {

    private val mFinisher: IActivityFinisher by lazy {
        this@CaptchaActivity.createFinisher()
    }

    private val mViewModel: CaptchaViewModel by lazy {
        CaptchaViewModel(CustomWebViewClient(this@CaptchaActivity), mFinisher)
    }

    private val mBinding: CaptchaActivityBinding by lazy {
        DataBindingUtil.setContentView<CaptchaActivityBinding>(
            this@CaptchaActivity,
            R.layout.captcha_activity
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to mBinding inflates and sets the content view, so it has to come after
        // super.onCreate.
        mBinding.run {
            viewModel = mViewModel
        }
    }

    override fun getScreenName(): String {
        return "captcha"
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.run {
            // Releases the view model once the activity is gone.
            onRecycle()
        }
    }

    override fun onBackPressed() {
        mBinding.run {
            // Back first steps through the web view's own page history and only leaves the screen
            // when no earlier page remains.
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    companion object {
        fun createIntent(): Intent {
            // Builds the intent from the application context held by App.appComponent, so callers
            // need no context of their own.
            return Intent(App.appComponent.appContext(), CaptchaActivity::class.java)
        }
    }
}
