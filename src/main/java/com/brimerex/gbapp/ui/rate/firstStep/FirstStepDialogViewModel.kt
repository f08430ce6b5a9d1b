/*
 * Backs the first rating question. Yes opens the app-rating screen and no opens the feedback
 * dialog, both through the app-wide navigator. In each case this dialog closes after the
 * navigation request.
 */
package com.brimerex.gbapp.ui.rate.firstStep

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.longLife.RateAppLogic
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getScreenWidth
import com.brimerex.gbapp.viewModel.BaseViewModel

class FirstStepDialogViewModel(private val mCloser: IDialogCloser) : BaseViewModel() {

    private val mRateAppLogic: RateAppLogic by lazy { App.appComponent.lifeLongInstance().rateAppLogic }
    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    /**
     * The width is the screen width minus twice the side margin, the same sizing the feedback
     * dialog uses.
     */
    val minWidth =
        getScreenWidth() - R.dimen.book_successful_side_margin.getDimen().toInt() * 2

    init {
        // Runs once, when the dialog first creates this view model.
        mRateAppLogic.onLaterClicked()
    }

    fun yesButtonClick() {
        // The next screen is requested before this dialog closes.
        mNavigator.showRateApp()
        mCloser.close()
    }

    fun noButtonClick() {
        mNavigator.showFeedbackDialog()
        mCloser.close()
    }
}
