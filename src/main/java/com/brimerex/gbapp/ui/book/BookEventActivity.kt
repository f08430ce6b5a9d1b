/*
 * Hosts the event booking screen. A caller builds the Intent with createIntent. onCreate reads the
 * BookEventSettings back and binds a BookEventViewModel and a cross-button toolbar model to the
 * book_activity layout. When the settings are missing, the screen closes at once. The back press,
 * the toolbar cross and missing settings all finish through finishWithEmptyResult. onDestroy
 * releases both view models.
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
import com.brimerex.gbapp.ui.book.vm.BookEventViewModel
import com.brimerex.gbapp.ui.eventsDetail.BookEventSettings
import com.brimerex.gbapp.ui.filter.DateParam
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel
import com.brimerex.gbapp.utils.extensions.getString

class BookEventActivity : BaseActivity(), IView {
    private var mViewModel: BookEventViewModel? = null
    /**
     * Read lazily from the launching Intent; it is null when the extra is absent, and onCreate
     * then closes the screen.
     */
    private val mBookEventSettings: BookEventSettings? by lazy { intent.getParcelableExtra<BookEventSettings>(SETTINGS) }
    private val mFinisher: IActivityFinisher by lazy { createFinisher() }
    private val mToolbarViewModel by lazy { ToolbarWithCrossViewModel(R.string.book_toolbar_title.getString()){ finishWithEmptyResult()} }
    /**
     * The first access inflates book_activity and makes it the content view, so whichever of
     * onCreate or getView touches it first sets the layout.
     */
    private val mBinding: BookActivityBinding by lazy {
        DataBindingUtil.setContentView<BookActivityBinding>(this@BookEventActivity, R.layout.book_activity)
    }

    companion object {
        const val SETTINGS = "BookEventActivity.Extra.Settings"

        fun createIntent(settings: BookEventSettings): Intent {
            // Built from the application context, so the caller does not need to pass a Context.
            val intent = Intent(App.appComponent.appContext(), BookEventActivity::class.java)
            intent.putExtra(SETTINGS, settings)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mBookEventSettings != null) {
            // The lazy value was checked just above, so the !! cannot throw.
            mViewModel = BookEventViewModel(mBookEventSettings!!, this)
            mBinding.viewModel = mViewModel
            mBinding.toolbarViewModel = mToolbarViewModel
        } else {
            finishWithEmptyResult()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // mViewModel stays null when onCreate closed early, hence the ?. call.
        mViewModel?.onRecycle()
        // This first access creates the lazy toolbar model even if onCreate never bound it.
        mToolbarViewModel.onRecycle()
    }

    internal fun finishWithEmptyResult() {
        mFinisher.finishWithResult(DateParam(), 4)
    }

    override fun onBackPressed() {
        finishWithEmptyResult()
    }

    override fun getView(id: Int): View? {
        // Looks the view up under the bound root; a first call here would inflate the layout.
        return mBinding.root.findViewById(id)
    }

    override fun getScreenName(): String {
        return "booking"
    }
}
