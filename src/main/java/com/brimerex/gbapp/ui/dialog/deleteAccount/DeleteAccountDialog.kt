/*
 * Shows a title-less confirmation dialog for deleting the account, inflating its layout through
 * data binding and binding it to a DeleteAccountDialogViewModel that gets this fragment as its
 * closer. The view model's cancel action calls back into close, and onDestroy has the view model
 * release its pending request.
 */
package com.brimerex.gbapp.ui.dialog.deleteAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.DeleteAccountDialogBinding
import com.brimerex.gbapp.ui.dialog.BaseDialogFragment
import com.brimerex.gbapp.ui.dialog.IDialogCloser

class DeleteAccountDialog : BaseDialogFragment(), IDialogCloser {
    companion object {
        fun newInstance() =
            DeleteAccountDialog()
    }

    override fun getScreenName(): String = "deleteAccount"

    /**
     * Passing this as the IDialogCloser lets the view model dismiss the dialog without holding a
     * fragment type.
     */
    private val mViewModel by lazy { DeleteAccountDialogViewModel(this) }
    private val mBinding by lazy {
        activity?.layoutInflater?.let {
            DataBindingUtil.inflate<DeleteAccountDialogBinding>(it, R.layout.delete_account_dialog, null, false) }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // When the activity is gone the lazy binding is null, so no view is returned and the
        // window feature is not requested.
        return mBinding?.let{
            this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.apply {
                viewModel = mViewModel
            }
            it.root
        }
    }

    override fun close() {
        dialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }
}
