/*
 * Shows an events screen whose settings arrive as a parcelable argument and drive both an events
 * view model and an up-button toolbar, which are then bound into an inflated layout. All
 * properties are lazy, so onCreateView first builds the settings, context, view models and
 * binding. onDestroy then releases both view models.
 */
package com.brimerex.gbapp.ui.main.events

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.EventsFragmentBinding
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.main.events.vm.EventsFragmentViewModel
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel
import com.brimerex.gbapp.utils.layoutInflater

class EventsFragment: BaseFragment() {

    companion object {

        const val SETTINGS: String = "EventsFragment" + ".Extra.Settings"

        /**
         * Settings go into the arguments bundle under SETTINGS so that mSettings can read them
         * back, including after the platform recreates the fragment.
         */
        fun newInstance(settings: EventsFragmentSettings): EventsFragment {
            val fragment: EventsFragment = EventsFragment()
            val bundle: Bundle = Bundle()

            bundle.putParcelable(SETTINGS, settings)

            fragment.arguments = bundle

            return fragment
        }

    }

    private val mSettings: EventsFragmentSettings by lazy {
        // Missing arguments fall back to default settings instead of failing.
        arguments?.getParcelable<EventsFragmentSettings>(SETTINGS) ?: EventsFragmentSettings()
    }

    private val mContext: Context by lazy {
        // Uses the application context from the app component when the fragment has no context.
        context?.applicationContext ?: App.appComponent.appContext()
    }

    private val mViewModel: EventsFragmentViewModel by lazy {
        EventsFragmentViewModel(mSettings)
    }

    private val mToolBarViewModel: UpButtonToolbarViewModel by lazy {
        UpButtonToolbarViewModel(mSettings.title) {
            // Pressing up pops the back stack; with a null fragmentManager it does nothing.
            fragmentManager?.popBackStack()
        }
    }

    private val mBinding: EventsFragmentBinding by lazy {
        // Inflated once without a parent, so any later onCreateView call returns this same root
        // view.
        DataBindingUtil.inflate<EventsFragmentBinding>(mContext.layoutInflater(), R.layout.events_fragment, null, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = mBinding
        binding.viewModel = mViewModel
        binding.toolBarViewModel = mToolBarViewModel
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // View models are released only when the fragment is destroyed, not when its view is.
        mViewModel.onRecycle()
        mToolBarViewModel.onRecycle()
    }

    override fun getScreenName(): String {
        return "events"
    }

}
