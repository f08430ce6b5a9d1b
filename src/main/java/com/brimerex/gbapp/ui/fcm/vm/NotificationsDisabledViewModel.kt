/*
 * Backs the notifications-disabled layout by giving it a width and passing the close and allow
 * actions back to the dialog.
 */
package com.brimerex.gbapp.ui.fcm.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getScreenWidth
import com.brimerex.gbapp.viewModel.BaseViewModel

class NotificationsDisabledViewModel(
    private val mICloser: IDialogCloser,
    val allowNotifications: () -> Unit
) :
    BaseViewModel() {

    /**
     * The screen width minus one side margin on each side; for example, 1080 px with a 40 px
     * margin gives 1000.
     */
    val minWidth = getScreenWidth() - getDimen(R.dimen.book_successful_side_margin).toInt() * 2

    fun onCloseClick() {
        mICloser.close()
    }
}
