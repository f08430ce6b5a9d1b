/*
 * Shows the subcategories of one category passed in through the launch intent, binding a list view
 * model and a toolbar view model to the shared filter parameter layout. Every collaborator is
 * lazy, so the extra is read and the layout is inflated only when onCreate first touches them.
 * Both view models are released in onDestroy, after the superclass call.
 */
package com.brimerex.gbapp.ui.filter

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.CategoryItem
import com.brimerex.gbapp.databinding.FilterParameterActivityBinding
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.activities.createFinisher
import com.brimerex.gbapp.ui.filter.viewModel.FilterSubCategoryViewModel
import com.brimerex.gbapp.ui.toolbar.filter.FilterCategoryToolbarViewModel
import com.brimerex.gbapp.utils.extensions.getString as getResString

class FilterSubCategoryActivity : BaseActivity() {

    private val mFinisher: IActivityFinisher by lazy { createFinisher() }

    private val mSelectedCategory: CategoryItem by lazy {
        // A missing extra falls back to an empty CategoryItem, which onCreate treats as no
        // selection.
        intent.getParcelableExtra<CategoryItem>(SELECTED_CATEGORY) ?: CategoryItem()
    }

    private val mLayoutManager: LinearLayoutManager by lazy{ LinearLayoutManager(this) }

    private val mViewModel: FilterSubCategoryViewModel by lazy {
        FilterSubCategoryViewModel(
            mLayoutManager,
            mSelectedCategory,
            mFinisher
        )
    }

    private val mToolbarViewModel: FilterCategoryToolbarViewModel by lazy {
        FilterCategoryToolbarViewModel(
            getResString(R.string.cancel),
            mSelectedCategory.title,
            true,
            getResString(R.string.all)
        ) { finish() }
    }

    private val mBinding: FilterParameterActivityBinding by lazy {
        // Runs setContentView on first access, which happens inside onCreate's apply block.
        DataBindingUtil.setContentView<FilterParameterActivityBinding>(this, R.layout.filter_parameter_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() does not return early, so the binding below is still created and bound for an
        // empty category.
        if (mSelectedCategory == CategoryItem()) finish()
        mBinding.apply {
            viewModel = mViewModel
            toolbarViewModel = mToolbarViewModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view models so they stop holding the layout manager and finisher.
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }

    override fun getScreenName(): String {
        return "filterEdit"
    }

    companion object {

        private const val SELECTED_CATEGORY = "FilterSubCategoryActivity.Extra.SelectedCategory"

        fun createIntent(category: CategoryItem): Intent {
            // Built from the application context taken from App.appComponent, so callers need no
            // Activity of their own.
            return Intent(App.appComponent.appContext(), FilterSubCategoryActivity::class.java).apply {
                putExtra(SELECTED_CATEGORY, category)
            }
        }

    }

}
