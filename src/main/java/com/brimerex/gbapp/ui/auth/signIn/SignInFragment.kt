/*
 * Shows the sign-in screen: a data-binding layout inflated from the host activity's inflater, with
 * its view model attached in onCreateView, and the tag "auth" reported through getScreenName.
 */
package com.brimerex.gbapp.ui.auth.signIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.SignInBinding
import com.brimerex.gbapp.ui.auth.signIn.vm.SignInViewModel
import com.brimerex.gbapp.ui.fragments.BaseFragment

class SignInFragment: BaseFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    private val mViewModel: SignInViewModel by activityViewModels()

    /**
     * Built once on first access and then reused; if the fragment has no activity at that moment,
     * null is cached and onCreateView returns no view.
     */
    private val mBinding: SignInBinding? by lazy {
        activity?.layoutInflater?.let {
            DataBindingUtil.inflate<SignInBinding>(
                it,
                R.layout.sign_in,
                null,
                false
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding?.viewModel = mViewModel

        return mBinding?.root
    }

    override fun getScreenName() = "auth"

    companion object {
        fun newInstance() = SignInFragment().apply {
            arguments = Bundle()
        }
    }

}
