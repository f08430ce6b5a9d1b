/*
 * Abstract base for dialogs built from a server-supplied Popup: callers attach the Popup as a
 * parcelable argument with applySettings, and the dialog reads it back lazily, builds a
 * ServerBaseDialogViewModel from it and binds that to the inflated layout. The view model's button
 * invokes the subclass's onButtonClicked, close dismisses the dialog, and onDestroy recycles the
 * view model.
 */
package com.brimerex.gbapp.ui.dialog.server

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.Popup
import com.brimerex.gbapp.databinding.ServerDialogBinding
import com.brimerex.gbapp.ui.dialog.BaseDialogFragment
import com.brimerex.gbapp.ui.dialog.IDialogCloser

abstract class ServerBaseDialog : BaseDialogFragment(), IDialogCloser {

    companion object {
        private const val POPUP_SETTINGS = "ServerBaseDialog.Extra.Settings"

        /**
         * Replaces the whole arguments Bundle rather than adding to it, and returns the receiver
         * so it can be chained right after construction.
         */
        fun BaseDialogFragment.applySettings(popup: Popup): BaseDialogFragment {
            val args = Bundle()
            args.putParcelable(POPUP_SETTINGS, popup)
            arguments = args
            return this
        }
    }

    override fun getScreenName(): String = "serverDialog"

    /**
     * Falls back to a default Popup when no argument was set, so the view model always gets a
     * non-null value.
     */
    private val mSettings by lazy { arguments?.getParcelable<Popup>(POPUP_SETTINGS) ?: Popup() }
    private val mViewModel by lazy { ServerBaseDialogViewModel(mSettings, ::onButtonClicked) }
    private val mBinding by lazy {
        activity?.layoutInflater?.let {
            DataBindingUtil.inflate<ServerDialogBinding>(it, R.layout.server_dialog, null, false)
        }
    }

    abstract fun onButtonClicked()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return mBinding?.let {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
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
