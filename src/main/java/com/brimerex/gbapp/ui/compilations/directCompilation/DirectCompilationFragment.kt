/*
 * Shows one compilation screen, configured by a DirectCompilationSettings passed through the
 * fragment arguments. newInstance stores the settings in a Bundle. Lazily created properties read
 * them back and build a content view model and an up-button toolbar view model. They also inflate
 * a data-binding layout, which onCreateView wires to both view models. onStart sends a statistics
 * event with the compilation id, and onDestroy recycles both view models.
 */
package com.brimerex.gbapp.ui.compilations.directCompilation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.DirectCompilationFragmentBinding
import com.brimerex.gbapp.processor.GeneratedShowStat
import com.brimerex.gbapp.ui.compilations.DirectCompilationSettings
import com.brimerex.gbapp.ui.compilations.MODE_ACTIONS_LIST
import com.brimerex.gbapp.ui.compilations.MODE_DIRECT_COMPILATION
import com.brimerex.gbapp.ui.compilations.directCompilation.vm.DirectCompilationFragmentViewModel
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.layoutInflater

class DirectCompilationFragment : BaseFragment() {

    companion object {

        fun newInstance(settings: DirectCompilationSettings) : DirectCompilationFragment {
            val fragment = DirectCompilationFragment()
            val bundle = Bundle()
            // Keeping the settings in the arguments bundle under SETTINGS lets the fragment read
            // them back after the system recreates it.
            bundle.putParcelable(SETTINGS, settings)
            fragment.arguments = bundle
            return fragment
        }

        const val SETTINGS = "DirectCompilationFragment.Extra.Settings"

    }

    private val mSettings: DirectCompilationSettings? by lazy {
        // This is null when the fragment was built without newInstance or the key is absent, so
        // every user of it handles null.
        arguments?.getParcelable<DirectCompilationSettings>(DirectCompilationFragment.SETTINGS)
    }

    private val mContext : Context by lazy {
        // When the fragment is not attached, context is null, so the app-wide context from
        // App.appComponent is used instead.
        context?.applicationContext ?: App.appComponent.appContext()
    }

    private val mViewModel: DirectCompilationFragmentViewModel by lazy {
        // Missing settings produce a default DirectCompilationSettings instead of a failure.
        DirectCompilationFragmentViewModel(mSettings ?: DirectCompilationSettings())
    }

    // Toolbar title depends on the compilation mode: 1 - compilations, 2 - actions, otherwise catalogue
    private val mToolBarViewModel: UpButtonToolbarViewModel by lazy {
        UpButtonToolbarViewModel(when (mSettings?.mode) {
            MODE_DIRECT_COMPILATION -> R.string.compilations_category.getString()
            MODE_ACTIONS_LIST -> R.string.actions.getString()
            else -> R.string.catalogue_category.getString()
        }) {
            // The up button pops the back stack, and does nothing if fragmentManager is null.
            fragmentManager?.popBackStack()
        }
    }

    private val mBinding: DirectCompilationFragmentBinding by lazy {
        // The layout is inflated with no parent, and the container given to onCreateView is
        // ignored. Because the binding is lazy, a repeated onCreateView returns the same root
        // view.
        DataBindingUtil.inflate<DirectCompilationFragmentBinding>(mContext.layoutInflater(), R.layout.direct_compilation_fragment, null, false)
    }

    override fun getScreenName(): String = "direct_compilation"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        with (mBinding) {
            viewModel = mViewModel
            toolBarViewModel = mToolBarViewModel
            return root
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start. A null settings, compilation or id makes toString produce the
        // text "null".
        GeneratedShowStat.sendSetCard(eventItem = mSettings?.compilation?.id.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both view models are cached for the whole fragment instance, so they are released only
        // when the fragment itself is destroyed.
        mViewModel.onRecycle()
        mToolBarViewModel.onRecycle()
    }
}
