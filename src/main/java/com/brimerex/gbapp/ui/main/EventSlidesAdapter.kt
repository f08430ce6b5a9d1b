/*
 * Pages event slides in a ViewPager. Each page is inflated with data binding when the pager asks
 * for it and removed again when the pager destroys it.
 */
package com.brimerex.gbapp.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.brimerex.gbapp.api.responses.EventSlide
import com.brimerex.gbapp.databinding.EventSlideItemBinding
import com.brimerex.gbapp.ui.main.vm.EventSlideItemViewModel

/**
 * One page per event slide, each bound to its EventSlideItemViewModel.
 */
class EventSlidesAdapter(private val mList: List<EventSlide>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = EventSlideItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        // Each instantiation gets a new view model. mList[position] throws if position is outside
        // the list.
        binding.viewModel = EventSlideItemViewModel(mList[position])
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * The root view is itself the page key, so it matches the object returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = mList.size
}
