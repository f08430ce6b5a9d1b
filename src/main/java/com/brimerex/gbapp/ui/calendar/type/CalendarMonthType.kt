/*
 * Defines a LastAdapter row type that inflates the calendar month layout and gives each created
 * holder the same shared month view model. It also forces every bound row to span all columns of a
 * staggered grid.
 */
package com.brimerex.gbapp.ui.calendar.type

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.CalendarMonthBinding
import com.brimerex.gbapp.ui.calendar.vm.CalendarMonthViewModel

class CalendarMonthType(private val mVM: CalendarMonthViewModel) : ItemType<CalendarMonthBinding>(R.layout.calendar_month) {
    override fun onCreate(holder: Holder<CalendarMonthBinding>) {
        super.onCreate(holder)

        // Assigned once per created holder, so recycled holders keep this same instance.
        holder.binding.viewModel = mVM
    }

    override fun onRecycle(holder: Holder<CalendarMonthBinding>) {
        super.onRecycle(holder)
    }

    override fun onBind(holder: Holder<CalendarMonthBinding>) {
        val layoutParams = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Full span stretches the row across every StaggeredGridLayoutManager column; fresh params
        // replace old ones on each bind.
        layoutParams.isFullSpan = true
        holder.binding.root.layoutParams = layoutParams

        super.onBind(holder)
    }
}
