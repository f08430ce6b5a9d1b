/*
 * Full-screen text row that binds full_screen_text_item to a TextViewViewModel and, on each bind,
 * gives its root match-parent, full-span layout params.
 */
package com.brimerex.gbapp.adapterType

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.nitrico.lastadapter.Holder
import com.brimerex.gbapp.R
import com.brimerex.gbapp.adapterType.vm.TextViewViewModel
import com.brimerex.gbapp.databinding.FullScreenTextItemBinding

class  TextViewType(vm : TextViewViewModel)
    : BaseType<FullScreenTextItemBinding>(R.layout.full_screen_text_item, vm) {

    override fun onBind(holder: Holder<FullScreenTextItemBinding>) {
        val view = holder.binding.root
        // A fresh params object is made per bind, so holders never share one.
        val lp = StaggeredGridLayoutManager.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT)
        lp.isFullSpan = true
        view.layoutParams = lp
        super.onBind(holder)
    }
}
