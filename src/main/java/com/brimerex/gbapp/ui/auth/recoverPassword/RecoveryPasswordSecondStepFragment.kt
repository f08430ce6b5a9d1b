/*
 * Shows the second password-recovery step. Settings from the fragment arguments feed a view model
 * owned by this fragment alone. That view model and a toolbar view model are bound to an inflated
 * layout. The toolbar cross returns to sign-up, and both view models are recycled in onDestroy.
 */
package com.brimerex.gbapp.ui.auth.recoverPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.RecoveryPasswordSecondStepBinding
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.auth.RecoveryPasswordSecondStepSettings
import com.brimerex.gbapp.ui.auth.recoverPassword.vm.RecoveryPasswordSecondStepViewModel
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel
import com.brimerex.gbapp.utils.extensions.getString

class RecoveryPasswordSecondStepFragment: BaseFragment() {

    /**
     * Null when no arguments were set; the view model receives that null as is.
     */
    private val mSettings by lazy { arguments?.getParcelable<RecoveryPasswordSecondStepSettings>(SETTINGS) }

    internal val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    /**
     * Unlike the first step's activity-scoped view model, this one is created by the fragment,
     * which is why onDestroy recycles it.
     */
    private val mViewModel: RecoveryPasswordSecondStepViewModel by lazy { RecoveryPasswordSecondStepViewModel(mSettings) }

    private val mToolbarViewModel: ToolbarWithCrossViewModel by lazy { ToolbarWithCrossViewModel(R.string.change_password.getString()) { mNavigator.backToSignUp() } }

    /**
     * Built at most once and attached to no parent. It is null without an activity, and then
     * onCreateView returns no view.
     */
    private val mBinding: RecoveryPasswordSecondStepBinding? by lazy {
        activity?.layoutInflater?.let {
            DataBindingUtil.inflate<RecoveryPasswordSecondStepBinding>(it, R.layout.recovery_password_second_step, null, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return mBinding?.run {
            viewModel = mViewModel
            toolbarViewModel = mToolbarViewModel

            root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and releases both view models this fragment created.
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }

    override fun getScreenName(): String { return "restoreConfirm" }

    companion object {
        /**
         * Key for the settings Parcelable, distinct from the first step's key.
         */
        const val SETTINGS = "RecoveryPasswordSecondStepFragment.Extr.Settings"

        fun newInstance(settings: RecoveryPasswordSecondStepSettings): RecoveryPasswordSecondStepFragment {
            val fragment = RecoveryPasswordSecondStepFragment()

            fragment.arguments = Bundle().apply { putParcelable(SETTINGS, settings) }

            return fragment
        }
    }
}
