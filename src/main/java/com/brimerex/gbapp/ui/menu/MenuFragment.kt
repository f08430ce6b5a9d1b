/*
 * Shows the menu screen. It inflates a data-bound layout and attaches three view models: the menu
 * list, the toolbar and the profile block. Each of them is created lazily on first use in
 * onCreateView. onDestroy calls onRecycle on each view model after the fragment's own teardown has
 * run.
 */
package com.brimerex.gbapp.ui.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.MenuFragmentBinding
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.menu.vm.MenuFragmentViewModel
import com.brimerex.gbapp.ui.menu.vm.MenuProfileBlockViewModel
import com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel
import com.brimerex.gbapp.utils.layoutInflater

class MenuFragment: BaseFragment() {

    /**
     * Falls back to the app component's context when the fragment has no context, for example
     * before it is attached.
     */
    private val mContext: Context by lazy { context?.applicationContext?:App.appComponent.appContext() }

    private val mViewModel: MenuFragmentViewModel by lazy { MenuFragmentViewModel(LinearLayoutManager(mContext)) }

    private val mProfileBlockViewModel: MenuProfileBlockViewModel by lazy { MenuProfileBlockViewModel() }

    private val mToolBarViewModel: CompilationsToolbarViewModel by lazy { CompilationsToolbarViewModel() }

    /**
     * Inflated with a null parent and attachToParent set to false, so the container given to
     * onCreateView is not used. Because the value is lazy, every call returns the same root view.
     */
    private val mBinding: MenuFragmentBinding by lazy { DataBindingUtil.inflate<MenuFragmentBinding>(mContext.layoutInflater(), R.layout.menu_fragment, null, false) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding.viewModel          = mViewModel
        mBinding.toolBarViewModel   = mToolBarViewModel
        mBinding.profileViewModel   = mProfileBlockViewModel

        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        mViewModel.onRecycle()
        mToolBarViewModel.onRecycle()
        mProfileBlockViewModel.onRecycle()
    }

    companion object {
        /**
         * Sets arguments to an empty Bundle, so the fragment starts with no extra values.
         */
        fun newInstance(): MenuFragment {
            return MenuFragment()
                    .apply { arguments = Bundle() }
        }
    }

    /**
     * The screen name this fragment reports.
     */
    override fun getScreenName(): String = "menu"

}
