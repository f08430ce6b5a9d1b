/*
 * Shows a title-less dialog confirming that a comment was sent, driven by settings passed in the
 * fragment arguments. newInstance stores the settings as a Parcelable; the lazy properties later
 * read them back, build a view model that receives this dialog as its closer, and inflate the
 * bound layout from the host activity. onCreateView attaches the view model to the binding and
 * returns its root, and close dismisses the dialog when the view model calls it.
 */
package com.brimerex.gbapp.ui.eventsDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.CommentSentBinding
import com.brimerex.gbapp.ui.dialog.BaseDialogFragment
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.ui.eventsDetail.vm.SendCommentSuccessDialogViewModel

class SendCommentSuccessDialog: BaseDialogFragment(), IDialogCloser {

    companion object {

        const val SETTINGS = "SendCommentSuccessDialog.Extra.Settings"

        fun newInstance(settings: SendCommentDialogSettings): SendCommentSuccessDialog {
            val fragment = SendCommentSuccessDialog()
            val arguments = Bundle()
            arguments.putParcelable(SETTINGS, settings)
            fragment.arguments = arguments
            return fragment
        }
    }

    private val mSettings by lazy {
        // Falls back to default settings when the arguments or the key are missing, so the view
        // model always gets a value.
        return@lazy (arguments?.getParcelable(SETTINGS) ?: SendCommentDialogSettings())
    }

    private val mViewModel by lazy {
        SendCommentSuccessDialogViewModel(mSettings, this as IDialogCloser)
    }

    /**
     * Inflated with the activity's inflater rather than the one given to onCreateView, so it stays
     * null if no activity is attached when first read.
     */
    private val mBinding: CommentSentBinding? by lazy {
        this.activity?.let {activ->
            activ.layoutInflater?.let { layoutInflater->
                DataBindingUtil.inflate<CommentSentBinding>(layoutInflater, R.layout.comment_sent, null, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding?.let {binding->
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding.viewModel = mViewModel
            return binding.root
        }
        // With no binding, no view is created.
        return null
    }

    override fun close() {
        this.dialog?.dismiss()
    }

    override fun getScreenName(): String {
        return "commentSent"
    }
}
