/*
 * Adapter item type that binds an EmptyFavoritesViewModel to the empty_favorites layout for the
 * favorites list.
 */
package com.brimerex.gbapp.ui.favorite.vm

import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.nitrico.lastadapter.Holder
import com.brimerex.gbapp.R
import com.brimerex.gbapp.adapterType.BaseType
import com.brimerex.gbapp.databinding.EmptyFavoritesBinding

class EmptyFavoritesType(vm: EmptyFavoritesViewModel):
        BaseType<EmptyFavoritesBinding>(R.layout.empty_favorites, vm){

    override fun onBind(holder: Holder<EmptyFavoritesBinding>) {
        // Replacing the layout params with full-span, match-parent ones makes the placeholder
        // cover every column of the staggered grid. This happens before super.onBind.
        holder.binding.root.layoutParams = StaggeredGridLayoutManager
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT).apply { isFullSpan = true }
        super.onBind(holder)
    }
}
