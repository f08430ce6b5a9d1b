/*
 * Shows the user's reservations list through the user_reservations_list binding and a
 * MyReservationsViewModel. Lifecycle steps are forwarded to the view model: resuming, saving
 * state, restoring state in onActivityCreated, and recycling on destroy.
 */
package com.brimerex.gbapp.ui.profile.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.UserReservationsListBinding
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.profile.tabs.vm.MyReservationsViewModel

class MyReservationsFragment : BaseFragment() {

    private val mViewModel by lazy { MyReservationsViewModel() }

    /**
     * Inflated without a parent using the activity's inflater; if no activity is present the
     * binding is null and onCreateView returns no view.
     */
    private val mBinding by lazy {
        DataBindingUtil.inflate<UserReservationsListBinding>(
            activity?.layoutInflater ?: return@lazy null,
            R.layout.user_reservations_list,
            null,
            false
        )
    }

    companion object {
        fun newInstance(): MyReservationsFragment = MyReservationsFragment()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return mBinding?.let {
            it.viewModel = mViewModel
            it.root
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mViewModel.onRecycle()
    }

    override fun onResume() {
        super.onResume()

        mViewModel.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        mViewModel.onSaveInstanceState(outState)
    }

    /**
     * Restore runs here, after onCreateView has bound the view model; savedInstanceState is null
     * on first creation and is passed on as is.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewModel.onRestoreInstanceState(savedInstanceState)
    }

    override fun getScreenName(): String = "profileBookings"
}
