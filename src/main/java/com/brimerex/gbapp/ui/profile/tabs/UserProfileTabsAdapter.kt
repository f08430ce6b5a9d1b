/*
 * Supplies a two-page pager, reservations at position 0 and bonuses at position 1, with each page
 * fragment built lazily once per adapter and returned again on every later request. Titles exist
 * only for positions 0 and 1. destroy removes both fragments from the same manager in one
 * transaction, committed even after state has been saved.
 */
package com.brimerex.gbapp.ui.profile.tabs

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.fragments.BaseFragment
import com.brimerex.gbapp.utils.extensions.getString

class UserProfileTabsAdapter(private val mFragmentManager: FragmentManager)
    : FragmentPagerAdapter(mFragmentManager) {

    private val NUM_ITEMS = 2

    private val mFirstFragment: MyReservationsFragment by lazy { MyReservationsFragment.newInstance() }
    private val mSecondFragment: MyBonusesFragment by lazy { MyBonusesFragment.newInstance() }

    /**
     * Any position other than 0, including out-of-range ones, returns the bonuses fragment.
     */
    override fun getItem(position: Int): BaseFragment {
        return when (position) {
            0 -> mFirstFragment
            else -> return mSecondFragment
        }
    }

    fun destroy() {
        val fragmentTransaction = mFragmentManager.beginTransaction()
        fragmentTransaction.remove(mFirstFragment)
        fragmentTransaction.remove(mSecondFragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun getCount(): Int {
        return NUM_ITEMS
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> getString(R.string.my_reservations)
            1 -> getString(R.string.points)
            else -> null
        }
    }
}
