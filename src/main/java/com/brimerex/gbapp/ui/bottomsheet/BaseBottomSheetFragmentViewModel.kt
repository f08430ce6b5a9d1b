/*
 * Base view model for bottom-sheet lists, holding a close callback, optional arguments and an
 * observable item list for a subclass-provided adapter.
 */
package com.brimerex.gbapp.ui.bottomsheet

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.App

abstract class BaseBottomSheetFragmentViewModel(
    val closeAction: () -> Unit,
    private val args: Bundle? = null
) {

    /**
     * Observable so bound lists update when items change.
     */
    protected val mData: ObservableArrayList<Any> = ObservableArrayList<Any>()

    /**
     * May be null.
     */
    abstract val adapter: LastAdapter?

    val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(App.context)

}
