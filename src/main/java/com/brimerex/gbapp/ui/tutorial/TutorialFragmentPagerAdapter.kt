/*
 * Pages through a fixed five tutorial screens and builds a fragment for each position.
 */
package com.brimerex.gbapp.ui.tutorial

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TutorialFragmentPagerAdapter (mFragmentManager: FragmentManager): FragmentPagerAdapter(mFragmentManager) {
    override fun getItem(position: Int): TutorialPageFragment {

        // Positions run from 0 to 4 and are passed on unchanged.
        return TutorialPageFragment.newInstance(position)
    }

    override fun getCount(): Int {

        return 5
    }
}
