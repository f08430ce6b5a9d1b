/*
 * Shows the user's bonuses list by inflating the user_bonuses_list binding and attaching a
 * MyBonusesViewModel. The view model gets a LinearLayoutManager built on the application context.
 * It is recycled when the fragment is destroyed.
 */
package com.brimerex.gbapp.ui.profile.tabs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.UserBonusesListBinding
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.profile.tabs.vm.MyBonusesViewModel

class MyBonusesFragment : BaseFragment() {

    /**
     * Falls back to the app component's context while the fragment is not attached.
     */
    private val mContext: Context by lazy {
        context?.applicationContext ?: App.appComponent.appContext()
    }

    private val mViewModel by lazy { MyBonusesViewModel(LinearLayoutManager(mContext)) }

    /**
     * Inflated with the activity's inflater and no parent; it is null when there is no activity,
     * which makes onCreateView return no view.
     */
    private val mBinding by lazy {
        DataBindingUtil.inflate<UserBonusesListBinding>(
            activity?.layoutInflater ?: return@lazy null,
            R.layout.user_bonuses_list,
            null,
            false
        )
    }

    companion object {
        fun newInstance(): MyBonusesFragment = MyBonusesFragment()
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

        // The view model is recycled after the fragment's own teardown has run.
        mViewModel.onRecycle()
    }

    override fun getScreenName(): String = "userBonuses"
}
