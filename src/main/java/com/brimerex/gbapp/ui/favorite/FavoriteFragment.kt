/*
 * Hosts the favorites screen by building a toolbar view model and a list view model and binding
 * both into one data-binding layout. The list view model receives the toolbar type switch's
 * checked state as an Rx stream, so the switch drives what the list shows. All four fields are
 * lazy, and onCreateView is what first creates them. onStart reports a favourites statistic on
 * every start, and onDestroy recycles both view models.
 */
package com.brimerex.gbapp.ui.favorite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.FavoritesFragmentBinding
import com.brimerex.gbapp.processor.GeneratedShowStat
import com.brimerex.gbapp.ui.favorite.vm.FavoriteFragmentViewModel
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.toolbar.favorite.FavoritesToolbarViewModel
import com.brimerex.gbapp.utils.layoutInflater
import com.brimerex.gbapp.utils.extensions.getToolbarLogoSettings
import com.brimerex.gbapp.utils.extensions.likeRx

class FavoriteFragment : BaseFragment() {

    companion object {
        fun newInstance() = FavoriteFragment().apply { arguments = Bundle() }
    }

    /**
     * Falls back to the application component's context when the fragment has no context yet.
     */
    private val mContext: Context by lazy {
        context?.applicationContext ?: App.appComponent.appContext()
    }

    /**
     * Reading the toolbar's type switch here forces mToolBarViewModel to be created first.
     */
    private val mViewModel: FavoriteFragmentViewModel by lazy {
        FavoriteFragmentViewModel(mToolBarViewModel.typeViewModel.checked.likeRx())
    }

    private val mToolBarViewModel: FavoritesToolbarViewModel by lazy {
        FavoritesToolbarViewModel(requireActivity().getToolbarLogoSettings())
    }

    /**
     * Inflated without a parent; the fragment container attaches the returned root.
     */
    private val mBinding: FavoritesFragmentBinding by lazy {
        DataBindingUtil.inflate<FavoritesFragmentBinding>(mContext.layoutInflater(),
                R.layout.favorites_fragment, null, false)
    }

    override fun onStart() {
        super.onStart()
        GeneratedShowStat.sendFavourite()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding.viewModel = mViewModel
        mBinding.toolBarViewModel = mToolBarViewModel
        return mBinding.root
    }

    /**
     * Recycling happens in onDestroy rather than onDestroyView, so the view models outlive a view
     * teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mToolBarViewModel.onRecycle()
    }

    override fun getScreenName() = "favorites"
}
