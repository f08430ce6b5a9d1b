/*
 * Hosts the main screen by inflating a data-bound layout once, attaching a content view model and
 * a toolbar view model, and passing lifecycle events to them. onStart reports a main-page
 * statistic, onResume calls the content view model's onResume, and onDestroy recycles both view
 * models. The content view model gets a callback that opens this app's system details settings
 * page.
 */
package com.brimerex.gbapp.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.MainFragmentBinding
import com.brimerex.gbapp.processor.GeneratedShowStat
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.main.vm.MainFragmentToolbarViewModel
import com.brimerex.gbapp.ui.main.vm.MainFragmentViewModel
import com.brimerex.gbapp.utils.layoutInflater
import com.brimerex.gbapp.utils.extensions.getToolbarLogoSettings

class MainFragment : BaseFragment() {

    companion object {

        fun newInstance() = MainFragment().apply {
            arguments = Bundle()
        }
    }

    private val mContext: Context by lazy {
        // Uses the application context, or the app component's context when the fragment has no
        // context yet.
        context?.applicationContext ?: App.appComponent.appContext()
    }

    private val mViewModel: MainFragmentViewModel by lazy {
        MainFragmentViewModel {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.packageName, null)).apply {
                // Starts the settings screen in a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    private val mToolBarViewModel: MainFragmentToolbarViewModel by lazy {
        // requireActivity throws if this is first read while the fragment is detached, so it must
        // first be touched after attachment.
        MainFragmentToolbarViewModel(requireActivity().getToolbarLogoSettings())
    }

    private val mBinding by lazy {
        // Inflated once with no parent; because it is lazy, later onCreateView calls return the
        // same root view.
        DataBindingUtil.inflate<MainFragmentBinding>(mContext.layoutInflater(), R.layout.main_fragment, null, false)
    }

    override fun getScreenName(): String = "main"

    override fun onStart() {
        super.onStart()
        GeneratedShowStat.sendMainPage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = mBinding.apply {
            viewModel = mViewModel
            toolBarViewModel = mToolBarViewModel
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mToolBarViewModel.onRecycle()
    }
}
