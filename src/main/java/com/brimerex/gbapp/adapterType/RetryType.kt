/*
 * Retry row bound to a RetryViewModel through retry_layout; each bind forces match-parent,
 * full-span layout params so it fills a staggered grid.
 */
package com.brimerex.gbapp.adapterType

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.nitrico.lastadapter.Holder
import com.brimerex.gbapp.R
import com.brimerex.gbapp.adapterType.vm.RetryViewModel
import com.brimerex.gbapp.databinding.RetryLayoutBinding

class  RetryType(vm : RetryViewModel)
    : BaseType<RetryLayoutBinding>(R.layout.retry_layout, vm) {

    override fun onBind(holder: Holder<RetryLayoutBinding>) {
        val view = holder.binding.root
        // New params replace whatever the inflated layout set on its root.
        val lp = StaggeredGridLayoutManager.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT)
        lp.isFullSpan = true
        view.layoutParams = lp
        super.onBind(holder)
    }
}
