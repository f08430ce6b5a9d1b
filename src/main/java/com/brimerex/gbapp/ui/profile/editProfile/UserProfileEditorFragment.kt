/*
 * Sets up a profile editing screen by inflating a data-binding layout and attaching three view
 * models to it: the editor list, a header, and an up-button toolbar. The binding and every view
 * model are created lazily on first access, so the view is built the first time onCreateView runs,
 * and the three view models are released in onDestroy. The toolbar's up action returns to the
 * previous back-stack entry.
 */
package com.brimerex.gbapp.ui.profile.editProfile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.UserProfileEditorBinding
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.profile.editProfile.vm.UserProfileEditorViewModel
import com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel

class UserProfileEditorFragment : BaseFragment() {

    companion object {
        fun newInstance(): UserProfileEditorFragment = UserProfileEditorFragment()
    }

    /**
     * Prefers the host's application context and falls back to the app component's context when
     * the fragment has no context yet.
     */
    private val mContext: Context by lazy {
        context?.applicationContext ?: App.appComponent.appContext()
    }

    private val mViewModel: UserProfileEditorViewModel by lazy {
        val lm = LinearLayoutManager(mContext)
        UserProfileEditorViewModel(lm)
    }

    private val mHeaderViewModel: UserProfileHeaderViewModel by lazy {
        UserProfileHeaderViewModel(false)
    }

    // Qualified so that the app's resource helper is used instead of Fragment.getString
    private val mToolbarViewModel: UpButtonToolbarViewModel by lazy {
        UpButtonToolbarViewModel(com.brimerex.gbapp.utils.extensions.getString(R.string.profile),
                {
                    // Does nothing when the fragment is detached and fragmentManager is null.
                    fragmentManager?.popBackStack()
                })
    }

    /**
     * Inflated without a parent and without attaching; stays null when there is no activity, so
     * onCreateView then returns no view.
     */
    private val mBinding: UserProfileEditorBinding? by lazy {
        activity?.layoutInflater?.let {
            DataBindingUtil.inflate<UserProfileEditorBinding>(it, R.layout.user_profile_editor, null, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return mBinding?.let {
            it.viewModel = mViewModel
            it.headerViewModel = mHeaderViewModel
            it.toolbarViewModel = mToolbarViewModel
            it.root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each view model is released only after the superclass teardown has run.
        mViewModel.onRecycle()
        mHeaderViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }

    override fun getScreenName(): String = "userProfileEditor"
}
