/*
 * Shows the parameter list for one filter category passed in the launching Intent. createIntent
 * stores a FilterCategorySettings under a private extra key. The activity reads it back lazily,
 * falling back to an empty settings object, and feeds it, along with a vertical layout manager and
 * a finisher, into FilterParametersViewModel. The toolbar model takes its title from the category
 * type. Binding happens in onCreate, and both models are recycled in onDestroy.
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
import com.brimerex.gbapp.ui.activities.createFinisher
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.filter.viewModel.FilterParametersViewModel
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_UNDEFINED
import com.brimerex.gbapp.ui.toolbar.filter.FilterCategoryToolbarViewModel
import com.brimerex.gbapp.utils.extensions.categoryName

class FilterParametersActivity : BaseActivity() {

    companion object {
        /**
         * Extra key used by both createIntent and mSettings, so the writer and the reader must
         * share this constant.
         */
        private const val SETTINGS = "FilterCategoryActivity.Extra.Settings"

        fun createIntent(settings : FilterCategorySettings) : Intent
            = Intent(App.appComponent.appContext(), FilterParametersActivity::class.java).apply {
                putExtra(SETTINGS, settings)
            }
    }

    private val mFinisher : IActivityFinisher
            by lazy { createFinisher() }

    private val mSettings : FilterCategorySettings
        by lazy {
            // A missing extra yields default settings whose category type is 0.
            this.intent.getParcelableExtra<FilterCategorySettings>(SETTINGS) ?: FilterCategorySettings()
        }

    private val mLayoutManager: LinearLayoutManager
        by lazy {
            LinearLayoutManager(this)
        }

    private val mViewModel: FilterParametersViewModel
            by lazy {
                FilterParametersViewModel(mSettings, mLayoutManager, mFinisher)
            }

    private val mToolbarViewModel: FilterCategoryToolbarViewModel
            by lazy {
                // The third argument is false for category types 4 and 5 and true for every other
                // type.
                FilterCategoryToolbarViewModel(
                    com.brimerex.gbapp.utils.extensions.getString(R.string.back),
                    mSettings.categoryType.categoryName,
                    !listOf(4, 5).contains(mSettings.categoryType),
                    com.brimerex.gbapp.utils.extensions.getString(R.string.clear_all),
                    { finish() })
            }

    private val mBinding: FilterParameterActivityBinding
            by lazy {
                DataBindingUtil.setContentView(this, R.layout.filter_parameter_activity) as FilterParameterActivityBinding
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No category was passed in the intent
        if (mSettings.categoryType == FILTER_UNDEFINED) {
            // finish() only schedules closing; execution continues, and the bindings below are
            // still set.
            finish()
        }
        mBinding.viewModel = mViewModel
        mBinding.toolbarViewModel = mToolbarViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }

    override fun getScreenName(): String = "filterEdit"
}
