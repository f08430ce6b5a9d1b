/*
 * Hosts the filter screen: it inflates the filter layout through data binding and attaches a
 * FilterViewModel and a toolbar model whose close action finishes the activity. All three are
 * lazy, so they are built on first access in onCreate, after super.onCreate. onDestroy calls
 * onRecycle on both models.
 */
package com.brimerex.gbapp.ui.filter

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.FilterActivityBinding
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.createFinisher
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel
import com.brimerex.gbapp.ui.toolbar.filter.FilterToolbarViewModel

class FilterActivity : BaseActivity() {

    companion object {
        fun createIntent() : Intent
                = Intent(App.appComponent.appContext(), FilterActivity::class.java)
    }

    private val mViewModel : FilterViewModel
            by lazy {
                // Built with the application context rather than the activity, plus a finisher
                // created from this activity.
                FilterViewModel(applicationContext, createFinisher())
            }

    private val mToolbarViewModel : FilterToolbarViewModel
            by lazy {
                FilterToolbarViewModel(
                    com.brimerex.gbapp.utils.extensions.getString(R.string.cancel),
                    com.brimerex.gbapp.utils.extensions.getString(R.string.clarification),
                    { finish() })
            }

    private val mBinding: FilterActivityBinding
            by lazy {
                // Evaluated on first access in onCreate, and that first access is what actually
                // sets the content view.
                DataBindingUtil.setContentView(this, R.layout.filter_activity) as FilterActivityBinding
            }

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

    override fun getScreenName(): String {
        return "filter"
    }
}
