/*
 * Backs the feedback dialog's layout with its sizing and text state, and handles its two buttons.
 * Each handler reports the choice to the RateAppLogic from the app component and then asks the
 * closer to close the dialog.
 */
package com.brimerex.gbapp.ui.rate.feedback

import androidx.databinding.ObservableField
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.longLife.RateAppLogic
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getScreenWidth
import com.brimerex.gbapp.viewModel.BaseViewModel

class FeedbackDialogViewModel(private val mCloser: IDialogCloser) : BaseViewModel() {

    private val mRateAppLogic: RateAppLogic by lazy { App.appComponent.lifeLongInstance().rateAppLogic }
    private val mApi: Api by lazy { App.appComponent.api() }

    /**
     * This is the screen width less the side margin on both edges; for example, a 1080 screen with
     * a 48 margin gives 984.
     */
    val minWidth =
        getScreenWidth() - R.dimen.book_successful_side_margin.getDimen().toInt() * 2

    /**
     * Text holder the layout can observe; it starts out with no value.
     */
    val message: ObservableField<String> = ObservableField()

    /**
     * Runs when the dialog first reads its lazy view model during onCreateView.
     */
    init {
        mRateAppLogic.onLaterClicked()
    }

    /**
     * The choice is reported before closing, so it is recorded even though the dialog then goes
     * away.
     */
    fun sendButtonClick() {
        mRateAppLogic.onDislikeClicked()
        mCloser.close()
    }

    fun laterButtonClick() {
        mRateAppLogic.onLaterClicked()
        mCloser.close()
    }
}
