/*
 * Shows a drop-down dialog listing the Tickets passed in its arguments, through a TicketsViewModel
 * bound to the tickets_dialog layout. newInstance stores the tickets and the vertical bounds in
 * the arguments. The lazy properties read them on first use, so getDialogView creates the binding
 * and view model together. onCreate closes the dialog when no tickets arrived, and onDestroy tells
 * the view model to recycle.
 */
package com.brimerex.gbapp.ui.book

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.TicketsDialogBinding
import com.brimerex.gbapp.ui.book.vm.TicketsViewModel
import com.brimerex.gbapp.ui.dialog.BaseDropDownDialogFragment

class TicketsDialog : BaseDropDownDialogFragment() {

    private val mTickets: Tickets by lazy {
        // Missing arguments or a missing extra fall back to an empty Tickets, which onCreate then
        // treats as nothing to show.
        arguments?.getParcelable<Tickets>(TICKETS) ?: Tickets()
    }

    private val mViewModel: TicketsViewModel by lazy {
        TicketsViewModel(
            LinearLayoutManager(
                context
            ), mTickets, this
        )
    }

    /**
     * Stays null when the fragment has no activity, and getDialogView then returns null.
     */
    private val mBinding: TicketsDialogBinding? by lazy {
        activity?.layoutInflater?.let {
            DataBindingUtil.inflate<TicketsDialogBinding>(
                it,
                R.layout.tickets_dialog,
                null,
                false
            )
        }
    }

    override fun getDialogView(): View? {
        mBinding?.let {
            it.viewModel = mViewModel
            return it.root
        }

        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Data-class equality compares field values, so this matches any Tickets with a zero
        // maximum and an empty list, not only the fallback instance.
        if (mTickets == Tickets()) {
            close()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }

    companion object {

        private const val TICKETS = "TicketsDialog.Extra.Tickets"

        fun newInstance(settings: TicketsDialogSettings): TicketsDialog {
            val dialog = TicketsDialog()
            val args = Bundle().apply {
                putParcelable(TICKETS, settings.tickets)
                putInt("BaseDropDownDialogFragment.Extra.MinY", settings.minY)
                putInt("BaseDropDownDialogFragment.Extra.MaxY", settings.maxY)
            }

            dialog.arguments = args
            return dialog
        }
    }

}
