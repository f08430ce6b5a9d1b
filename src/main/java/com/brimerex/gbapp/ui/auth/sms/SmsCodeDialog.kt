/*
 * Shows a full-screen dialog for entering a confirmation code. newInstance stores the settings
 * parcelable in the arguments bundle, and the lazy settings read it back. The lazy view model is
 * built from those settings, with the dialog itself as the closer. onCreateView binds the view
 * model to the inflated layout, and onDestroy tells the view model to release its subscriptions.
 */
package com.brimerex.gbapp.ui.auth.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.SmsCodeBinding
import com.brimerex.gbapp.ui.auth.SmsCodeDialogSettings
import com.brimerex.gbapp.ui.auth.sms.vm.SmsCodeViewModel
import com.brimerex.gbapp.ui.dialog.CloseResult
import com.brimerex.gbapp.ui.dialog.FullScreenDialogFragment
import com.brimerex.gbapp.ui.dialog.IDialogCloser

class SmsCodeDialog : FullScreenDialogFragment(), IDialogCloser {

    /**
     * First touched in onCreateView, so the settings are read from the arguments then. The view
     * model calls this dialog back to close after a token arrives or when the close button is
     * pressed.
     */
    private val mViewModel: SmsCodeViewModel by lazy {
        SmsCodeViewModel(mSettings, this)
    }

    /**
     * The qualified super call explicitly selects the IDialogCloser implementation.
     */
    override fun closeItWithResult(result: CloseResult) {
        super<IDialogCloser>.closeItWithResult(result)
    }

    private val mSettings: SmsCodeDialogSettings? by lazy {
        arguments?.getParcelable(SETTINGS)
    }

    /**
     * Inflated with the activity's inflater and no parent. It is null when no activity is
     * attached, and then onCreateView returns null.
     */
    private val mBinding: SmsCodeBinding? by lazy {
        activity?.layoutInflater?.run {
            DataBindingUtil.inflate<SmsCodeBinding>(this, R.layout.sms_code, null, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding?.let {
            // Missing settings dismiss the dialog, but the view is still returned, bound to a view
            // model whose init set up no code listener.
            if (mSettings == null) close()
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.viewModel = mViewModel
            return it.root
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the code-entry and resend subscriptions held by the view model.
        mViewModel.onRecycle()
    }

    override fun close() {
        dialog?.dismiss()
    }

    override fun getScreenName() = "phoneConfirm"

    companion object {
        const val SETTINGS = "SmsCodeDialog.Extra.Settings"

        fun newInstance(settings: SmsCodeDialogSettings) =
                SmsCodeDialog().apply { arguments = Bundle().apply { putParcelable(SETTINGS, settings) } }
    }
}
