/*
 * Shows the events list through a data-bound view model and forwards resume and destroy to it as
 * onResume and onRecycle. The view model is given a callback that opens this app's system settings
 * page in a new task.
 */
package com.brimerex.gbapp.ui.actions

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.databinding.ActionsListFragmentBinding
import com.brimerex.gbapp.ui.actions.vm.ActionsListFragmentViewModel
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.utils.layoutInflater

class ActionsListFragment : BaseFragment() {

    private val mContext : Context by lazy {
        // Falls back to the app component's context when the fragment is detached.
        context?.applicationContext ?: App.appComponent.appContext()
    }

    // Opens the system settings page of this app
    private val mViewModel : ActionsListFragmentViewModel by lazy {
        ActionsListFragmentViewModel(fun() {
            // The settings screen identifies the app by a package-scheme URI built from the host
            // activity's package name.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.packageName, null)).addFlags(
                FLAG_ACTIVITY_NEW_TASK))
        })
    }

    private val mBinding : ActionsListFragmentBinding by lazy {
        // Inflated once without a parent, so the same root is returned on every onCreateView call.
        DataBindingUtil.inflate<ActionsListFragmentBinding>(mContext.layoutInflater(), com.brimerex.gbapp.R.layout.actions_list_fragment, null, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding.apply {
            viewModel = mViewModel
            return root
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }

    override fun getScreenName(): String = "events"

    companion object {
        /**
         * Always attaches an empty arguments bundle.
         */
        fun newInstance() : ActionsListFragment {
            return ActionsListFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }
}
