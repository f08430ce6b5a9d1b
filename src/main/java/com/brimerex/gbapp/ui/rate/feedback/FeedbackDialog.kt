/*
 * Shows the follow-up feedback dialog, a title-less dialog whose layout is inflated through data
 * binding and bound to a FeedbackDialogViewModel. The view model receives this dialog as its
 * IDialogCloser, so its button handlers call back into close here to dismiss the dialog.
 */
package com.brimerex.gbapp.ui.rate.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.FeedbackBinding
import com.brimerex.gbapp.ui.dialog.BaseDialogFragment
import com.brimerex.gbapp.ui.dialog.CloseResult
import com.brimerex.gbapp.ui.dialog.IDialogCloser

class FeedbackDialog : BaseDialogFragment(), IDialogCloser {

    private val mViewModel by lazy { FeedbackDialogViewModel(this) }
    /**
     * Inflated once, on first access, from the host activity's inflater rather than the one passed
     * to onCreateView; it is null when no activity is attached.
     */
    private val mBinding by lazy {
        activity?.layoutInflater?.let { layoutInflater ->
            DataBindingUtil.inflate<FeedbackBinding>(
                    layoutInflater,
                    R.layout.feedback, null, false)
        }
    }

    companion object {

        fun newInstance() = FeedbackDialog()
    }

    override fun getScreenName(): String = "rateAppAskWhyBad"

    override fun closeItWithResult(result: CloseResult) {
        // The super qualifier picks IDialogCloser's implementation explicitly.
        super<IDialogCloser>.closeItWithResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding?.let {
            // The no-title feature is requested before the root view is returned, while the
            // dialog's content is not yet set.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.viewModel = mViewModel
            return it.root
        }

        // Reached only when the binding could not be inflated, leaving the dialog with no content
        // view.
        return null
    }

    override fun close() {
        // Does nothing when no dialog exists.
        dialog?.dismiss()
    }
}
