/*
 * Base for dialogs that drop down from a vertical anchor. The window's y comes from MIN_Y and
 * MAX_Y in the arguments, shifted up by the status bar height and floored at zero. onCreateView
 * takes the subclass view from getDialogView and pins the window to the top centre. It places the
 * dialog at mMinY when the content fits below it on screen. Otherwise the dialog's bottom is
 * aligned with mMaxY, capped to screen height minus status bar. close dismisses the underlying
 * dialog.
 */
package com.brimerex.gbapp.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.positiveOrZero
import com.brimerex.gbapp.utils.extensions.getScreenHeight
import com.brimerex.gbapp.utils.extensions.getStatusbarHeight

abstract class BaseDropDownDialogFragment : DialogFragment(), IDialogCloser{

    companion object {
        const val MIN_Y = "BaseDropDownDialogFragment.Extra.MinY"
        const val MAX_Y = "BaseDropDownDialogFragment.Extra.MaxY"
    }

    abstract fun getDialogView(): View?

    private val mStatusBarHeight by lazy { activity?.getStatusbarHeight() ?: 0 }
    private val mScreenHeight by lazy { getScreenHeight() }

    private val mMinY by lazy {
        // A missing argument reads as 0, so 0 - 60 = -60 floors to 0; with MIN_Y 300 and bar 60
        // the result is 240.
        val minY = (arguments?.getInt(MIN_Y) ?: 0) - mStatusBarHeight
        minY.positiveOrZero
    }

    private val mMaxY by lazy {
        val maxY = (arguments?.getInt(MAX_Y) ?: 0) - mStatusBarHeight
        maxY.positiveOrZero
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, hence its place in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BookTicketDialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Keep the dialog window fully opaque
        dialog?.window?.attributes?.alpha = 1.0f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialogView = getDialogView()

        dialog?.window?.let {
            // requestFeature must come before the window gets content, which DialogFragment sets
            // after onCreateView returns.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)

            // Position Y by content height
            val dialogWidgetViewHeight = dialogView?.measuredHeight ?: 0
            val params = it.attributes

            // Example on an 1800 screen: mMinY 1500 with content 400 gives 1900 > 1800, so the
            // bottom branch applies; mMinY 1000 gives y = 1000.
            params.y = if (mMinY + dialogWidgetViewHeight > mScreenHeight) {
                var maxY = mMaxY
                // E.g. mMaxY 2000 on an 1800 screen with bar 60 becomes 1740; with content 400, y
                // = 1340.
                if (maxY > mScreenHeight) {
                    maxY = mScreenHeight - mStatusBarHeight
                }
                maxY - dialogWidgetViewHeight
            } else {
                mMinY
            }
            it.attributes = params
        }

        return dialogView
    }

    override fun close() {
        val dlg = this.dialog
        dlg?.dismiss()
    }
}
