/*
 * Defines a LastAdapter row type that inflates the categories switch layout and hands every
 * created holder one shared DateTypeSwitchViewModel. Each bound row is made to span the whole
 * width of a staggered grid.
 */
package com.brimerex.gbapp.ui.calendar.type

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.CategoriesSwitchBinding
import com.brimerex.gbapp.ui.calendar.vm.DateTypeSwitchViewModel

class SwitcherType(private val mVM: DateTypeSwitchViewModel) : ItemType<CategoriesSwitchBinding>(R.layout.categories_switch) {
    override fun onCreate(holder: Holder<CategoriesSwitchBinding>) {
        super.onCreate(holder)

        // Bound only at creation; later binds and recycles keep this instance.
        holder.binding.viewModel = mVM
    }

    override fun onRecycle(holder: Holder<CategoriesSwitchBinding>) {
        super.onRecycle(holder)
    }

    override fun onBind(holder: Holder<CategoriesSwitchBinding>) {
        val layoutParams = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Without full span the switch would occupy a single column; the params are rebuilt on
        // every bind.
        layoutParams.isFullSpan = true
        holder.binding.root.layoutParams = layoutParams

        super.onBind(holder)
    }
}
