/*
 * Shows a dialog telling the user that notifications are off, with a button that opens this app's
 * page in the system settings. The layout is inflated lazily through data binding from the host
 * activity's inflater and is bound to a view model in onCreateView. On every resume the dialog
 * dismisses itself once isNotificationsEnabled() returns true, so coming back from the settings
 * screen can close it. The view model calls back through IDialogCloser to dismiss, and it is
 * released with onRecycle when the fragment is destroyed.
 */
package com.brimerex.gbapp.ui.fcm

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.NotificationsDisabledBinding
import com.brimerex.gbapp.ui.dialog.BaseDialogFragment
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.ui.fcm.vm.NotificationsDisabledViewModel
import com.brimerex.gbapp.utils.extensions.isNotificationsEnabled

class NotificationsDisabledDialog : BaseDialogFragment(), IDialogCloser {

    companion object {
        fun newInstance(): NotificationsDisabledDialog {
            val dialog = NotificationsDisabledDialog()
            return dialog
        }
    }

    /**
     * The lambda becomes the view model's allowNotifications action and builds an app details
     * settings intent for the package of the current activity.
     */
    private val mViewModel by lazy {
        NotificationsDisabledViewModel(this) {
            val i = Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity?.packageName, null)
            )
            // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task rather than on
            // this app's back stack.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        }
    }
    /**
     * Because the value is lazy, a null result from first access without an activity is kept for
     * the rest of the fragment's life.
     */
    private val mBinding: NotificationsDisabledBinding? by lazy {
        activity?.layoutInflater?.let {
            DataBindingUtil.inflate<NotificationsDisabledBinding>(
                it,
                R.layout.notifications_disabled,
                null,
                false
            )
        }
    }

    override fun getScreenName() = "notificationsDisabled"

    override fun onResume() {
        super.onResume()

        // The user may have enabled notifications in the system settings meanwhile
        if (isNotificationsEnabled()) {
            close()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A null binding makes this return null, so the dialog gets no view; the title feature is
        // requested before the view is returned, and the transparent window lets the layout's own
        // background show.
        return mBinding?.let { binding ->
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.viewModel = mViewModel
            binding.root
        }
    }

    override fun close() {
        dialog?.dismiss()
    }

    /**
     * Reading mViewModel here creates the lazy view model if it was never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }
}
