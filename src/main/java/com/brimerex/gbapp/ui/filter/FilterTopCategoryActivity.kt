/*
 * Shows the top-level filter category list, using the same layout and toolbar view model type as
 * the subcategory screen but reading no intent extras. Lazy properties defer the layout manager,
 * view model and content view until onCreate binds them. onDestroy releases both view models after
 * the superclass call.
 */
package com.brimerex.gbapp.ui.filter

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.FilterParameterActivityBinding
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.activities.createFinisher
import com.brimerex.gbapp.ui.filter.viewModel.FilterTopCategoryViewModel
import com.brimerex.gbapp.ui.toolbar.filter.FilterCategoryToolbarViewModel
import com.brimerex.gbapp.utils.extensions.getString as getResString

class FilterTopCategoryActivity : BaseActivity() {

    private val mFinisher: IActivityFinisher by lazy { createFinisher() }

    private val mLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    private val mViewModel: FilterTopCategoryViewModel by lazy {
        // Unlike the subcategory screen, this view model gets only the layout manager and
        // finisher, with no selected category.
        FilterTopCategoryViewModel(
            mLayoutManager,
            mFinisher
        )
    }

    private val mToolbarViewModel: FilterCategoryToolbarViewModel by lazy {
        // The third argument is false here, while the subcategory screen passes true.
        FilterCategoryToolbarViewModel(
            getResString(R.string.back),
            getResString(R.string.filter_category),
            false,
            getResString(R.string.clear_all)
        ) { finish() }
    }

    private val mBinding: FilterParameterActivityBinding by lazy {
        DataBindingUtil.setContentView<FilterParameterActivityBinding>(this, R.layout.filter_parameter_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            viewModel = mViewModel
            toolbarViewModel = mToolbarViewModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }

    override fun getScreenName(): String {
        return "filterEdit"
    }

    companion object {

        fun createIntent(): Intent {
            // Carries no extras and targets the application context from App.appComponent.
            return Intent(App.appComponent.appContext(), FilterTopCategoryActivity::class.java)
        }

    }

}
