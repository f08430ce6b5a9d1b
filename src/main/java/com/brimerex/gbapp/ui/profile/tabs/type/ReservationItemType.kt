/*
 * Binds the reservation layout to its view model as a list item, replacing the root view's layout
 * params so each reservation spans the whole width of the staggered grid instead of taking one
 * column.
 */
package com.brimerex.gbapp.ui.profile.tabs.type

import android.view.ViewGroup.LayoutParams
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.nitrico.lastadapter.Holder
import com.brimerex.gbapp.R
import com.brimerex.gbapp.adapterType.BaseType
import com.brimerex.gbapp.databinding.ReservationItemBinding
import com.brimerex.gbapp.ui.profile.tabs.vm.ReservationItemViewModel

class ReservationItemType(vm: ReservationItemViewModel) : BaseType<ReservationItemBinding>(R.layout.reservation_item, vm) {

    override fun onBind(holder: Holder<ReservationItemBinding>) {
        with(holder) {
            // Stretch the item across all columns of the staggered grid
            this.binding.root?.let {
                val layoutParams = StaggeredGridLayoutManager.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                // With this flag cleared, reservations would sit side by side in separate columns.
                layoutParams.isFullSpan = true
                it.layoutParams = layoutParams
            }
            super.onBind(holder)
        }
    }

}
