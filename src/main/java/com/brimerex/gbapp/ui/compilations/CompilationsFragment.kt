/*
 * Shows the compilations screen by binding a CompilationsFragmentViewModel and a
 * CompilationsToolbarViewModel into one layout. The context, binding and both view models are lazy
 * and made once per fragment instance, so onCreateView returns the root of that single inflated
 * binding. onStart sends a page statistic each time the fragment starts, and onDestroy recycles
 * both view models.
 */
package com.brimerex.gbapp.ui.compilations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.CompilationsFragmentBinding
import com.brimerex.gbapp.processor.GeneratedShowStat
import com.brimerex.gbapp.ui.compilations.vm.CompilationsFragmentViewModel
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel
import com.brimerex.gbapp.utils.layoutInflater

class CompilationsFragment : BaseFragment() {


    /**
     * Prefers the application context of the attached context and falls back to the app-wide one
     * when the fragment has no context.
     */
    private val mContext: Context by lazy {
        this@CompilationsFragment.context?.applicationContext
            ?: App.appComponent.appContext()
    }

    private val mViewModel: CompilationsFragmentViewModel by lazy {
        CompilationsFragmentViewModel()
    }

    private val mToolBarViewModel: CompilationsToolbarViewModel by lazy {
        CompilationsToolbarViewModel()
    }

    private val mBinding: CompilationsFragmentBinding by lazy {
        // Inflated with no parent and without attaching, so the fragment manager places the
        // returned root into its container.
        DataBindingUtil.inflate<CompilationsFragmentBinding>(
            mContext.layoutInflater(),
            R.layout.compilations_fragment, null, false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding.run {
            viewModel = mViewModel
            toolBarViewModel = mToolBarViewModel
        }

        return mBinding.root
    }

    override fun getScreenName(): String {
        return "compilations"
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns to this screen, not just the first display.
        GeneratedShowStat.sendSetPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both view models live as long as the fragment instance, not its view, so they are
        // released in onDestroy.
        mViewModel.run {
            onRecycle()
        }
        mToolBarViewModel.run {
            onRecycle()
        }
    }

    companion object {
        fun newInstance(): CompilationsFragment {
            val fragment = CompilationsFragment()
            val args = Bundle()
            // The arguments bundle is empty but set, so the arguments property is non-null for
            // this fragment.
            fragment.arguments = args
            return fragment
        }
    }
}
