/*
 * Shows a drop-down dialog listing the times handed to newInstance. The factory writes the
 * TimeValue list and the vertical bounds into the fragment arguments. mTimes reads the list back,
 * mViewModel receives each entry's time, and getDialogView binds that view model to the inflated
 * layout. An empty list closes the dialog in onCreate.
 */
package com.brimerex.gbapp.ui.book

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.TimesDialogBinding
import com.brimerex.gbapp.ui.book.vm.TimesViewModel
import com.brimerex.gbapp.ui.dialog.BaseDropDownDialogFragment

class TimesDialog : BaseDropDownDialogFragment() {

    private val mViewModel by lazy {
        TimesViewModel(LinearLayoutManager(context), ArrayList(mTimes.map { ts -> ts.time }), this)
    }

    /**
     * Missing arguments or a missing key give an empty list, which onCreate treats as nothing to
     * show.
     */
    private val mTimes by lazy { arguments?.getParcelableArrayList<TimeValue>(TIMES) ?: arrayListOf() }

    /**
     * Null when the fragment has no activity, and then getDialogView returns null too.
     */
    private val mBinding: TimesDialogBinding? by lazy {
        activity
                ?.layoutInflater
                ?.let { DataBindingUtil.inflate<TimesDialogBinding>(it, R.layout.times_dialog, null, false) }
    }

    override fun getDialogView(): View? =
            mBinding?.run {
                viewModel = mViewModel
                root
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mTimes.isEmpty())
            close()
    }

    override fun onDestroy() {
        super.onDestroy()
        // mViewModel is lazy, so if getDialogView never ran, it is built here only to be recycled.
        mViewModel.onRecycle()
    }


    companion object {

        private const val TIMES = "TimesDialog.Extra.Times"


        fun newInstance(settings: TimesDialogSettings) =
                TimesDialog().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(TIMES, settings.times)
                        putInt("BaseDropDownDialogFragment.Extra.MinY", settings.minY)
                        putInt("BaseDropDownDialogFragment.Extra.MaxY", settings.maxY)
                    }
                }
    }
}
