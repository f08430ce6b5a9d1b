/*
 * Shows the rate-the-app prompt as a dialog fragment. It inflates the rate_app binding and
 * attaches a RateAppDialogViewModel, passing itself as the closer so the view model's button
 * handlers can dismiss the dialog.
 */
package com.brimerex.gbapp.ui.rate.rateApp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.RateAppBinding
import com.brimerex.gbapp.ui.dialog.BaseDialogFragment
import com.brimerex.gbapp.ui.dialog.IDialogCloser

class RateAppDialog : BaseDialogFragment(), IDialogCloser {

    private val mViewModel by lazy {
        // Falls back to App.context when the fragment has no context yet.
        RateAppDialogViewModel((context ?: App.context), this)
    }

    private val mBinding by lazy {
        activity?.layoutInflater?.let {
            DataBindingUtil.inflate<RateAppBinding>(it, R.layout.rate_app, null, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is null without an activity; onCreateView then returns null and the dialog
        // gets no content view.
        mBinding?.let {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

            it.viewModel = mViewModel

            return it.root
        }

        return null
    }

    override fun close() {
        // Does nothing if the fragment currently has no dialog.
        dialog?.dismiss()
    }

    override fun getScreenName() = "rateAppAskLike"

    companion object {
        fun newInstance() = RateAppDialog()
    }
}
