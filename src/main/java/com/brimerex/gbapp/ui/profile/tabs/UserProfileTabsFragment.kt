/*
 * Shows the profile tabs screen by inflating a data-bound layout and giving it three view models.
 * One wraps the tabs adapter, one drives the header, and one drives an up-button toolbar whose
 * action navigates back to the profile screen. The binding is inflated lazily from the activity's
 * inflater, so onCreateView returns null if no activity is attached. The view models are created
 * on first use and recycled in onDestroy, not when the view is destroyed.
 */
package com.brimerex.gbapp.ui.profile.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.UserProfileTabsBinding
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.navigation.Screens
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.profile.tabs.vm.UserProfileTabsViewModel
import com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel
import com.brimerex.gbapp.utils.extensions.getString

class UserProfileTabsFragment : BaseFragment() {

    companion object {
        fun newInstance(): UserProfileTabsFragment { return UserProfileTabsFragment() }
    }

    private val mViewModel by lazy {
        // The adapter gets childFragmentManager, so the page fragments are nested inside this
        // fragment.
        UserProfileTabsViewModel(UserProfileTabsAdapter(childFragmentManager)) }

    private val mHeaderViewModel by lazy { UserProfileHeaderViewModel(true) }

    private val mToolbarViewModel by lazy {
        UpButtonToolbarViewModel(getString(R.string.profile)) {
            mNavigator.backTo(Screens.Profile())
        }
    }

    internal val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    private val mBinding: UserProfileTabsBinding? by lazy {
        activity?.layoutInflater?.let {
            DataBindingUtil.inflate<UserProfileTabsBinding>(it,
                    R.layout.user_profile_tabs, null, false)
        } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return mBinding?.let {
            it.viewModel = mViewModel
            it.headerViewModel = mHeaderViewModel
            it.toolbarViewModel = mToolbarViewModel
            // Linking the tabs to the pager makes the tab labels come from the adapter's
            // getPageTitle.
            it.slidingTabs.setupWithViewPager(it.viewPager)
            return it.root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mHeaderViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }

    override fun getScreenName(): String  { return "userProfileTabs" }
}
