/*
 * Shows the first password-recovery screen. It reads its settings from the fragment arguments and
 * passes them to a view model shared with the host activity. It then binds that view model and a
 * toolbar view model to an inflated layout. The toolbar's cross button returns to sign-up, and
 * only the toolbar view model is recycled when the fragment is destroyed.
 */
package com.brimerex.gbapp.ui.auth.recoverPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.RecoveryPasswordFirstStepBinding
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.auth.RecoveryPasswordFirstStepFragmentSettings
import com.brimerex.gbapp.ui.auth.recoverPassword.vm.RecoveryPasswordFirstStepViewModel
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel
import com.brimerex.gbapp.utils.extensions.getString

class RecoveryPasswordFirstStepFragment: BaseFragment() {

    /**
     * Null when the fragment was created without arguments, for example not through newInstance;
     * setLogin still receives that null as is.
     */
    private val mSettings: RecoveryPasswordFirstStepFragmentSettings? by lazy { arguments?.getParcelable<RecoveryPasswordFirstStepFragmentSettings>(SETTINGS) }

    /**
     * Scoped to the host activity, so it outlives this fragment and is not recycled in onDestroy,
     * unlike the toolbar view model.
     */
    private val mViewModel: RecoveryPasswordFirstStepViewModel by activityViewModels()

    internal val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    private val mToolbarViewModel: ToolbarWithCrossViewModel by lazy { ToolbarWithCrossViewModel(R.string.password_recovery.getString()) { mNavigator.backToSignUp() } }

    /**
     * Inflated at most once per fragment instance and attached to no parent, so later onCreateView
     * calls reuse the same binding and root. It stays null when the fragment has no activity, and
     * then onCreateView returns no view.
     */
    private val mBinding: RecoveryPasswordFirstStepBinding? by lazy {
        activity?.layoutInflater?.let {
            DataBindingUtil.inflate<RecoveryPasswordFirstStepBinding>(it, R.layout.recovery_password_first_step, null, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return mBinding?.let {
            mViewModel.run {
                // Pushes the settings into the shared view model each time the view is created,
                // before the layout is bound to it.
                setLogin(mSettings)

                it.viewModel = this
                it.toolbarViewModel = mToolbarViewModel
                it.root
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mToolbarViewModel.onRecycle()
    }

    override fun getScreenName(): String { return "restore" }

    companion object {
        const val SETTINGS = "RecoveryPasswordFirstStepFragment.Extra.Settings"

        fun newInstance(settings: RecoveryPasswordFirstStepFragmentSettings): RecoveryPasswordFirstStepFragment {
            val fragment = RecoveryPasswordFirstStepFragment()

            // The settings travel as a Parcelable under SETTINGS, which the lazy mSettings reads
            // back.
            fragment.arguments = Bundle().apply { putParcelable(SETTINGS, settings) }

            return fragment
        }
    }

}
