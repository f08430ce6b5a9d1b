/*
 * Prepares dialog text after sending a comment: on success it uses fixed resource strings,
 * otherwise an error title and the settings' message. onClose hands dismissal to the given closer.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.ui.eventsDetail.SendCommentDialogSettings
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getScreenWidth
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.viewModel.BaseViewModel

class SendCommentSuccessDialogViewModel(mSettings: SendCommentDialogSettings, private val mDialogCloser: IDialogCloser) :
    BaseViewModel() {

    val title: String = getString(if (mSettings.isSuccess) R.string.comment_added_title else R.string.error)
    /**
     * A null error message becomes an empty string.
     */
    val message: String =
        if (mSettings.isSuccess) getString(R.string.comment_added_description) else mSettings.errorMessage.orEmpty()
    /**
     * Screen width minus one side margin per side, for example 1080 - 2 * 48 = 984.
     */
    val minWidth: Int = getScreenWidth() - getDimen(R.dimen.book_successful_side_margin).toInt() * 2

    fun onClose() {
        mDialogCloser.close()
    }
}
