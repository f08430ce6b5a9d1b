/*
 * Feeds the dialog shown after a booking: the title and description come from the server response,
 * and it also supplies a minimum width and whether to offer rating. Its buttons either close the
 * dialog plainly or close it with a result asking to open rating or feedback.
 */
package com.brimerex.gbapp.ui.book.vm

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.ReservationsResponse
import com.brimerex.gbapp.ui.dialog.CloseResult
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.utils.extensions.fromHtml
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getScreenWidth
import com.brimerex.gbapp.viewModel.BaseViewModel

class BookSuccessfulViewModel(mSettings: ReservationsResponse,
                              private val mICloser: IDialogCloser) : BaseViewModel() {

    private val mRateLogic by lazy { App.appComponent.lifeLongInstance().rateAppLogic }

    /**
     * Screen width less the side margin counted twice. For example, 1080 minus 2 × 24 gives 1032.
     */
    val minWidth = getScreenWidth() - (getDimen(R.dimen.book_successful_side_margin).toInt() * 2)

    val title = mSettings.title

    // Falls back to the plain text when the HTML description renders blank
    val description: CharSequence = mSettings.description.html.fromHtml()!!.takeIf { !it.isBlank() }
            ?: mSettings.description.text

    /**
     * Evaluated before init calls onBooked, so the check sees the state from before this booking.
     */
    val isNeedRate = mRateLogic.isRateOnBookScreenAvailable()


    init {
        mRateLogic.onBooked()
    }

    fun onCloseClick() {
        mICloser.close()
    }

    fun onYesClick() {
        mICloser.closeItWithResult(CloseResult.RateOpen())
    }

    fun onNoClick() {
        mICloser.closeItWithResult(CloseResult.FeedbackOpen())
    }
}
