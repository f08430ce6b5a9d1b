/*
 * Hosts the events screen and switches its child container between a list fragment and a map
 * fragment. The starting position comes from the EXTRA_STATE argument or from the last stored
 * ActionFragmentState. Every switch, whether from onViewCreated or from the toolbar callback,
 * stores the new position before swapping the child, so a later instance can restore it.
 */
package com.brimerex.gbapp.ui.actions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.databinding.ActionsFragmentBinding
import com.brimerex.gbapp.longLife.ActionFragmentState
import com.brimerex.gbapp.processor.GeneratedShowStat
import com.brimerex.gbapp.ui.bottomNavigation.PageNavigator
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.ui.map.ActionsOnMapFragment
import com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel
import com.brimerex.gbapp.utils.layoutInflater
import com.brimerex.gbapp.utils.db.db

class ActionsFragment : BaseFragment() {

    /**
     * Used only for inflation; it falls back to the app component's context when the fragment is
     * not attached.
     */
    private val mContext: Context by lazy {
        context?.applicationContext ?: App.appComponent.appContext()
    }

    // Toolbar position 0 opens the map, any other value opens the list
    private val mToolBarViewModel: ActionsToolbarViewModel by lazy {
        // Acts as a toggle: a callback reporting the list position switches to the map, and any
        // other position, including null, switches back to the list.
        ActionsToolbarViewModel(fun(position: Int?) {
            showChildFragment(when (position) {
                PageNavigator.ACTIONS_LIST -> PageNavigator.ACTIONS_MAP
                else -> PageNavigator.ACTIONS_LIST
            })
        })
    }

    /**
     * Inflated once without a parent, so every onCreateView call returns the same root view.
     */
    private val mBinding: ActionsFragmentBinding by lazy {
        DataBindingUtil.inflate<ActionsFragmentBinding>(mContext.layoutInflater(), com.brimerex.gbapp.R.layout.actions_fragment, null, false)
    }

    private val state: Int
        get() {
            var position = PageNavigator.ACTIONS_LIST

            if(arguments != null){
                position = db.boxFor(ActionFragmentState::class.java).all.lastOrNull()?.selected ?: position
                position = arguments!!.getInt(EXTRA_STATE,position)
            } else {
                position = db.boxFor(ActionFragmentState::class.java).all.lastOrNull()?.selected ?: position
            }


            return position
        }

    override fun onStart() {
        super.onStart()
        GeneratedShowStat.sendCatalog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding.apply {
            toolBarViewModel = mToolBarViewModel
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showChildFragment(state)
    }

    private fun showChildFragment(@PageNavigator.Companion.ActionsState position: Int) {

        // Stored before the swap so that a later state lookup can restore this position.
        db.boxFor(ActionFragmentState::class.java).put(
            ActionFragmentState(selected = position)
        )

        mToolBarViewModel.selectedFragment = position

        // An unknown position leaves the current child in place, even though it has already been
        // stored.
        when (position) {
            PageNavigator.ACTIONS_LIST ->
                ActionsListFragment.newInstance()
            PageNavigator.ACTIONS_MAP ->
                ActionsOnMapFragment.newInstance()
            else -> null
        }?.let {
            childFragmentManager
                .beginTransaction()
                .replace(com.brimerex.gbapp.R.id.container, it)
                .commit()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mToolBarViewModel.onRecycle()
    }

    override fun getScreenName(): String = "events"

    companion object {

        const val EXTRA_STATE = "ActionsFragment.Extra.State"

        fun newInstance(settings: ActionsFragmentSettings = ActionsFragmentSettings()): ActionsFragment {
            return ActionsFragment().apply {
                arguments = Bundle().apply {
                    settings.state?.let{
                        putInt(EXTRA_STATE, it)
                    }
                }
            }
        }
    }
}
