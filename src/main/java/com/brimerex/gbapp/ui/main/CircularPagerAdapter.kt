/*
 * Wraps a list of event slides in a ViewPager adapter that loops endlessly by padding the ends
 * with copies: the last slide goes before the first, and the first after the last. The listener
 * set in init watches page selection. When a padding copy is reached, it jumps without animation
 * to the matching real slide, so swiping never hits an end.
 */
package com.brimerex.gbapp.ui.main

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.EventSlide
import com.brimerex.gbapp.databinding.EventSlideItemBinding
import com.brimerex.gbapp.ui.main.vm.EventSlideItemViewModel

class CircularPagerAdapter(pager: ViewPager, mList: List<EventSlide>) : PagerAdapter() {
    /**
     * Holds n + 2 slides; for [A, B, C] it becomes [C, A, B, C, A], giving a count of 5.
     */
    private val slidesArray: Array<EventSlide> = Array(mList.size + 2) { EventSlide() }
    private val count: Int

    init {
        count = slidesArray.size

        for (i in mList.indices) {
            slidesArray[i + 1] = mList[i]
        }

        slidesArray[0] = mList[mList.size - 1]
        slidesArray[count - 1] = mList[0]

        pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // In the five-slide example, selecting 0 jumps to 3 (the real C) and selecting 4 jumps
            // to 1 (the real A); passing false skips the scroll animation so the jump is not seen.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    pager.setCurrentItem(count - 2, false)
                } else if (position == count - 1) {
                    pager.setCurrentItem(1, false)
                }
            }
        })
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = EventSlideItemBinding.inflate(LayoutInflater.from(App.context))
        slidesArray.getOrNull(position)?.let {
            binding.viewModel = EventSlideItemViewModel(it)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
    override fun finishUpdate(container: View) {}
    override fun getCount(): Int = count
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    override fun saveState(): Parcelable? = null
    override fun startUpdate(container: View) {}
}
