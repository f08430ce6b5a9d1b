/*
 * Shows the first rating question as a title-less, data-bound dialog. It follows the same setup as
 * the feedback dialog but uses its own layout, view model and screen name. The view model gets
 * this dialog as its closer and dismisses it through close once a button has chosen the next
 * screen.
 */
package com.brimerex.gbapp.ui.rate.firstStep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.RateAppFirstStepBinding
import com.brimerex.gbapp.ui.dialog.BaseDialogFragment
import com.brimerex.gbapp.ui.dialog.CloseResult
import com.brimerex.gbapp.ui.dialog.IDialogCloser

class FirstStepDialog : BaseDialogFragment(), IDialogCloser {

    private val mViewModel by lazy { FirstStepDialogViewModel(this) }
    /**
     * Built lazily from the activity's inflater, so it is null when the fragment has no activity.
     */
    private val mBinding by lazy {
        activity?.layoutInflater?.let { layoutInflater ->
            DataBindingUtil.inflate<RateAppFirstStepBinding>(
                layoutInflater,
                R.layout.rate_app_first_step, null, false)
        }
    }

    companion object {

        fun newInstance() = FirstStepDialog()
    }

    /**
     * This is the screen name this dialog reports, and it differs from the feedback dialog's.
     */
    override fun getScreenName(): String = "rateAppRate"

    override fun closeItWithResult(result: CloseResult) {
        // The super qualifier explicitly selects IDialogCloser's implementation.
        super<IDialogCloser>.closeItWithResult(result)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding?.let {
            // The title bar is removed before the view is handed back to the dialog.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.viewModel = mViewModel
            return it.root
        }

        // This null return leaves the dialog empty when no binding is available.
        return null
    }

    override fun close() {
        // Has no effect when the fragment holds no dialog.
        dialog?.dismiss()
    }
}
