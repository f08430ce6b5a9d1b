package com.brimerex.gbapp.ui.dialog

import android.view.ViewGroup

/**
 * A dialog fragment whose window fills the screen.
 */
abstract class FullScreenDialogFragment : BaseDialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
