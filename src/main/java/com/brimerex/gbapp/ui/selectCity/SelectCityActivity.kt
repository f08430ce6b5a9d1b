/*
 * Hosts the city-selection screen. It reads the initiator code from the FROM extra and builds
 * SelectCityViewModel with a linear layout manager and itself as ICloser. It then binds the view
 * model to the select_city layout. The view model's onRecycle runs in onDestroy, and close simply
 * finishes the activity.
 */
package com.brimerex.gbapp.ui.selectCity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.SelectCityBinding
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.ICloser
import com.brimerex.gbapp.ui.selectCity.viewModel.SelectCityViewModel

class SelectCityActivity : BaseActivity(), ICloser {

    private val mViewModel by lazy {
        SelectCityViewModel(
            LinearLayoutManager(this),
            intent?.getIntExtra(FROM, UNDEFINED) ?: UNDEFINED,
            this@SelectCityActivity)
    }

    /**
     * The content view is set the first time this is read, in onCreate.
     */
    private val mBinding by lazy { DataBindingUtil.setContentView<SelectCityBinding>(this, R.layout.select_city) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.viewModel = mViewModel
    }

    override fun onDestroy() {
        super.onDestroy()

        mViewModel.onRecycle()
    }

    override fun finish() {
        super.finish()
    }

    override fun close() {
        finish()
    }

    override fun getScreenName() = "citySelect"

    companion object {

        const val FROM = "SelectCityActivity.Extra.From"

        fun createIntent(from: Int) =
            Intent(App.appComponent.appContext(), SelectCityActivity::class.java).apply {
                putExtra(FROM, from)
            }

    }

}
