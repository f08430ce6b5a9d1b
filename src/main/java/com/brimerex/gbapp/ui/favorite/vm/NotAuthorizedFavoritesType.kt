/*
 * Adapter item type that binds a NotAuthorizedFavoritesViewModel to the not_authorized_favorites
 * layout. It is shown in the favorites list in place of content.
 */
package com.brimerex.gbapp.ui.favorite.vm

import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.nitrico.lastadapter.Holder
import com.brimerex.gbapp.R
import com.brimerex.gbapp.adapterType.BaseType
import com.brimerex.gbapp.databinding.NotAuthorizedFavoritesBinding

class NotAuthorizedFavoritesType(vm: NotAuthorizedFavoritesViewModel):
        BaseType<NotAuthorizedFavoritesBinding>(R.layout.not_authorized_favorites, vm){

    override fun onBind(holder: Holder<NotAuthorizedFavoritesBinding>) {
        // Full-span, match-parent params stretch this item across all staggered-grid columns
        // before the base binding runs.
        holder.binding.root.layoutParams = StaggeredGridLayoutManager
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT).apply { isFullSpan = true }
        super.onBind(holder)
    }
}
