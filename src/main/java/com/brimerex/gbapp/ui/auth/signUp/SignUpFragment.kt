/*
 * Shows the sign-up screen. newInstance stores a SignUpFragmentSettings under SETTINGS, mSettings
 * reads it back, and the screen view model is built from it. A toolbar view model, whose close
 * action returns to sign-in, is bound alongside it, and both view models are released through
 * onRecycle when the fragment is destroyed.
 */
package com.brimerex.gbapp.ui.auth.signUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.SignUpBinding
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.auth.SignUpFragmentSettings
import com.brimerex.gbapp.ui.auth.signUp.vm.SignUpViewModel
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel
import com.brimerex.gbapp.utils.extensions.getString as getResourceString

class SignUpFragment: BaseFragment() {

    /**
     * Null when the arguments are missing or hold nothing under SETTINGS; the view model receives
     * that null unchanged.
     */
    private val mSettings: SignUpFragmentSettings? by lazy {
        arguments?.getParcelable<SignUpFragmentSettings>(SETTINGS)
    }

    internal val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    private val mViewModel: SignUpViewModel by lazy { SignUpViewModel(mSettings) }
    private val mToolbarViewModel: ToolbarWithCrossViewModel by lazy {
        ToolbarWithCrossViewModel(
            getResourceString(R.string.enterence),
            onCloseClick = {
                mNavigator.backToSignIn()
            }
        )
    }

    /**
     * Inflated once from the activity's inflater; if there is no activity at first access, null is
     * cached and no view is shown.
     */
    private val mBinding: SignUpBinding? by lazy {
        activity?.layoutInflater?.let {
            DataBindingUtil.inflate<SignUpBinding>(
                it,
                R.layout.sign_up,
                null,
                false
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding?.viewModel = mViewModel
        mBinding?.toolbarViewModel = mToolbarViewModel

        return mBinding?.root
    }

    /**
     * Reading the lazy properties here creates the view models if they were never used, only to
     * recycle them.
     */
    override fun onDestroy() {
        super.onDestroy()

        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }

    override fun getScreenName() = "login"

    companion object {
        const val SETTINGS = "SignUpFragment.Extra.Settings"

        fun newInstance(settings: SignUpFragmentSettings) = SignUpFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SETTINGS, settings)
            }
        }
    }

}
