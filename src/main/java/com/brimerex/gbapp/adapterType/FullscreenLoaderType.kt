/*
 * Full-screen loader row for a LastAdapter list: binds loader_fullscreen_layout to a
 * FullscreenViewModel and, on each bind, stretches the row to fill its parent.
 */
package com.brimerex.gbapp.adapterType

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.nitrico.lastadapter.Holder
import com.brimerex.gbapp.R
import com.brimerex.gbapp.adapterType.vm.FullscreenViewModel
import com.brimerex.gbapp.databinding.LoaderFullscreenLayoutBinding

class  FullscreenLoaderType(vm : FullscreenViewModel)
    : BaseType<LoaderFullscreenLayoutBinding>(R.layout.loader_fullscreen_layout, vm) {

    override fun onBind(holder: Holder<LoaderFullscreenLayoutBinding>) {
        val view = holder.binding.root
        val lp = StaggeredGridLayoutManager.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT)
        // Full span makes the row cover every column of a staggered grid instead of one cell.
        lp.isFullSpan = true
        view.layoutParams = lp
        super.onBind(holder)
    }
}
