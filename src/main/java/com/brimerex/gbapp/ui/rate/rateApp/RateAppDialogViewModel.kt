/*
 * Backs the rate dialog's buttons. Each button reports the choice to the app-wide rateAppLogic and
 * closes the dialog through IDialogCloser. Rate then also opens the app's store page.
 */
package com.brimerex.gbapp.ui.rate.rateApp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getScreenWidth
import com.brimerex.gbapp.viewModel.BaseViewModel

class RateAppDialogViewModel(private val mContext: Context, private val mCloser: IDialogCloser): BaseViewModel() {

    private val mRateAppLogic by lazy {
        App.appComponent.lifeLongInstance().rateAppLogic
    }

    /**
     * The dialog's minimum width is the screen width less the side margin on both sides, e.g. 1080
     * - 2 * 40 = 1000.
     */
    val minWidth = getScreenWidth() -
            R.dimen.book_successful_side_margin.getDimen().toInt() * 2

    /**
     * Reports onLaterClicked as soon as the dialog is created, so the logic gets it even if
     * neither button is pressed.
     */
    init {
        mRateAppLogic.onLaterClicked()
    }

    fun laterButtonClick() {
        mRateAppLogic.onLaterClicked()
        mCloser.close()
    }

    fun rateButtonClick() {
        mRateAppLogic.onRatedClicked()
        mCloser.close()
        // The store is opened through mContext, so it does not depend on the dialog still being
        // shown.
        rate()
    }

    private fun rate() {
        val uri = Uri.parse("market://details?id=${mContext.packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // NO_HISTORY keeps the store out of the back stack, while NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in a separate task.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        }
        try {
            mContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            mContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${mContext.packageName}")
                )
            )
        }

    }

}
