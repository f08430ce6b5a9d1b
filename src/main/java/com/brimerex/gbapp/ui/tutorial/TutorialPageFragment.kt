/*
 * Shows one tutorial page whose position comes from the arguments that newInstance sets.
 * onCreateView inflates the layout, stores a new TutorialSettings record in the database and binds
 * a view model. That view model is built from the position, with this fragment as its closer. The
 * view model is released in onDestroy. close asks the navigator for the next screen.
 */
package com.brimerex.gbapp.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.TutorialSettings
import com.brimerex.gbapp.databinding.TutorialPageBinding
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.activities.ICloser
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.tutorial.vm.TutorialPageFragmentViewModel
import com.brimerex.gbapp.utils.db.db

class TutorialPageFragment: BaseFragment(), ICloser  {

    companion object {
        private val POSITION = "TutorialPageFragment.Extra.Position"

        fun newInstance(position: Int): TutorialPageFragment {
            val fragment = TutorialPageFragment()
            val args = Bundle()
            args.putInt(POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    private val mNavigator: INavigator by lazy {
        App.appComponent.navigator()
    }

    private val mViewModel: TutorialPageFragmentViewModel by lazy {
        // Defaults to page 0 when the arguments are missing, as for a fragment not made through
        // newInstance.
        val position = arguments?.getInt(POSITION)?: 0
        TutorialPageFragmentViewModel(position, this)
    }

    private val mBinding: TutorialPageBinding? by lazy {
        // This stays null while no activity is attached, and lazy keeps that first result. The
        // view is inflated without a parent, so onCreateView's container goes unused.
        activity?.let { DataBindingUtil.inflate<TutorialPageBinding>(it.layoutInflater, R.layout.tutorial_page, null, false)}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        mBinding ?.let { binding ->
            TutorialSettings().let {
                // A fresh TutorialSettings is put each time a page view is created.
                db.boxFor(TutorialSettings::class.java).put(it)
            }
            binding.setViewModel(mViewModel)
            return binding.root
        }
        // Without a binding no view is returned.
        return null
    }

    override fun getScreenName(): String {

        return "tutorial_page"
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }

    override fun close() {

        // Bottom navigation comes back only when no further screen was shown
        mNavigator.showNextScreen()
            ?.takeIf { !it }
            ?.apply {
                mNavigator.showBottomNavigation()
            }
    }
}
