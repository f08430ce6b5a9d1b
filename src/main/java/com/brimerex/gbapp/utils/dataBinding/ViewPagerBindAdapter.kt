/*
 * Data-binding adapters wire a ViewPager to its adapter, current page and page listener. They also
 * link a CircleIndicator to a pager from either side, looking up the other view's id in the shared
 * root view.
 */
package com.brimerex.gbapp.utils.dataBinding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import me.relex.circleindicator.CircleIndicator

@BindingAdapter(value = ["adapter", "indicator"], requireAll = false)
fun setAdapter(view: ViewPager, adapter: PagerAdapter?, indicatorId: Int) {
    view.adapter = adapter
    // The search starts at the root view, so the indicator may sit anywhere in the hierarchy; if
    // none is found, only the adapter is set.
    view.rootView.findViewById<CircleIndicator>(indicatorId)?.setViewPager(view)
}

@BindingAdapter("currentItem")
fun setCurrentItem(view: ViewPager, currentItem: Int) {
    // The page change is animated.
    view.setCurrentItem(currentItem, true)
}

@BindingAdapter("listener")
fun setListener(view: ViewPager, listener: ViewPager.OnPageChangeListener) {
    // Each binding pass adds another listener and keeps the earlier ones.
    view.addOnPageChangeListener(listener)
}

@BindingAdapter("viewPager")
fun setViewPager(view: CircleIndicator, viewPagerId: Int) {
    view.rootView.findViewById<ViewPager>(viewPagerId)?.let {
        view.setViewPager(it)
    }
}
