/*
 * Binds the empty-reservations layout to its view model as a list item, and before the base
 * binding runs it gives the item's root view fresh staggered-grid layout params that take the full
 * width and span every column.
 */
package com.brimerex.gbapp.ui.profile.tabs.type

import android.view.ViewGroup.LayoutParams
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.nitrico.lastadapter.Holder
import com.brimerex.gbapp.R
import com.brimerex.gbapp.adapterType.BaseType
import com.brimerex.gbapp.databinding.EmptyReservationsBinding
import com.brimerex.gbapp.ui.profile.tabs.vm.EmptyReservationsViewModel

class EmptyReservationsType(vm: EmptyReservationsViewModel) : BaseType<EmptyReservationsBinding>(R.layout.empty_reservations, vm) {

    override fun onBind(holder: Holder<EmptyReservationsBinding>) {
        with(holder) {
            // Stretch the item across all columns of the staggered grid
            this.binding.root?.let {
                val layoutParams = StaggeredGridLayoutManager.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                // Without isFullSpan the item would fill only one column of the grid.
                layoutParams.isFullSpan = true
                it.layoutParams = layoutParams
            }
            // The layout params are set first, so they are already in place when the base binding
            // runs.
            super.onBind(holder)
        }
    }

}
