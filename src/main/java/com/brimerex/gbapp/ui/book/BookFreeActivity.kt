/*
 * Hosts the simple-form screen. It opens from an Intent carrying BookFreeSettings, which onCreate
 * turns into a BookFreeViewModel bound to the shared book_activity layout, together with a
 * cross-button toolbar titled from fill_simple_form. Absent settings, the back press and the
 * toolbar cross all end the screen through finishWithEmptyResult. onDestroy recycles both view
 * models.
 */
package com.brimerex.gbapp.ui.book

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.BookActivityBinding
import com.brimerex.gbapp.ui.IView
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.activities.createFinisher
import com.brimerex.gbapp.ui.book.vm.BookFreeViewModel
import com.brimerex.gbapp.ui.filter.DateParam
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel
import com.brimerex.gbapp.utils.extensions.getString

class BookFreeActivity : BaseActivity(), IView {
    private var mViewModel: BookFreeViewModel? = null
    private val mFinisher: IActivityFinisher by lazy { createFinisher() }
    private val mToolbarViewModel by lazy { ToolbarWithCrossViewModel(R.string.fill_simple_form.getString()){ finishWithEmptyResult()} }
    private val mBinding: BookActivityBinding by lazy {
        // The first access inflates the layout and sets it as the content view; when the settings
        // are missing, onCreate never reaches it.
        DataBindingUtil.setContentView<BookActivityBinding>(this@BookFreeActivity, R.layout.book_activity)
    }

    /**
     * Taken lazily from the Intent extra written by createIntent; null means the screen was
     * started without settings.
     */
    private val mSettings: BookFreeSettings? by lazy { intent.getParcelableExtra<BookFreeSettings>(SETTINGS) }

    companion object {
        const val SETTINGS = "BookFreeActivity.Extra.Settings"

        fun createIntent(settings: BookFreeSettings): Intent {
            // Only the SETTINGS extra is written, and it is the key mSettings reads back.
            val intent = Intent(App.appComponent.appContext(), BookFreeActivity::class.java)
            intent.putExtra(SETTINGS, settings)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mSettings != null) {
            // The null check just above lets !! pass without throwing.
            mViewModel = BookFreeViewModel(mSettings!!, this)
            mBinding.viewModel = mViewModel
            mBinding.toolbarViewModel = mToolbarViewModel
        } else {
            finishWithEmptyResult()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // mViewModel is null if onCreate closed early, so the ?. call skips it then.
        mViewModel?.onRecycle()
        mToolbarViewModel.onRecycle()
    }

    internal fun finishWithEmptyResult() {
        mFinisher.finishWithResult(DateParam(), 4)
    }

    override fun onBackPressed() {
        finishWithEmptyResult()
    }

    override fun getView(id: Int): View? {
        // Searches only under the bound root view.
        return mBinding.root.findViewById(id)
    }

    override fun getScreenName(): String {
        return "smartBilet"
    }
}
