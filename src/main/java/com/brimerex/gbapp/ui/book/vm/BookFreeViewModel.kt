/*
 * Sends a free-visit reservation from the full booking form, which here shows only name, e-mail,
 * dates, time and tickets. book() runs the parent's step first. When the event has a remote id, it
 * reads the form and calls the reservations API. On success it logs an analytics event and opens
 * the success dialog with the response.
 */
package com.brimerex.gbapp.ui.book.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.IView
import com.brimerex.gbapp.ui.book.BookFreeSettings
import com.brimerex.gbapp.ui.book.BookSuccessfulSettings
import com.brimerex.gbapp.api.responses.ReservationsRequestData
import com.brimerex.gbapp.utils.extensions.format
import com.brimerex.gbapp.utils.extensions.getCurrentLocale
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import io.reactivex.disposables.Disposable
import java.sql.Time
import java.text.SimpleDateFormat

class BookFreeViewModel(private val mSettings: BookFreeSettings,
                        mIView: IView)
    : FullBookFormViewModel(listOf("NAME", "E-MAIL", "DATES", "TIME", "TICKETS"),
        mSettings.from,
        mSettings.actionDetail,
        mIView) {


    private var mBookActionRequestSubscription: Disposable? = null

    /**
     * Replaces the parent's book button label with the visit string, which is read once when the
     * object is built.
     */
    override val bookButtonText: String = getString(R.string.visit)

    override fun book() {
        super.book()

        // A missing remote id skips the request and leaves progress off.
        mSettings.actionDetail.remote_id?.also { id ->
            isProgressVisible.set(true)

            // Only e-mail and name come from the form; phone and surname are sent as empty
            // strings.
            val emailValue = email.get() ?: ""
            val nameValue = name.get() ?: ""
            // The date is sent as year-month-day, or as an empty string when no date was picked.
            val dateValue = mSelectedDateValue?.date?.run { SimpleDateFormat("yyyy-MM-dd", getCurrentLocale()).format(this) } ?: ""
            // A zero time means no particular time was chosen
            val timeValue = mSelectedTime.value?.takeIf { v -> v != Time(0) }?.run { format("HH:mm:ss") }
            // The subscription is kept so onRecycle can dispose it. Progress is cleared whether the
            // call succeeds or fails.
            mBookActionRequestSubscription = mApi.callReservationsRequest(ReservationsRequestData(id, emailValue, "", nameValue, "", selectedCount, dateValue, timeValue))
                    .shortSubscription(
                            { result ->
                                mAppMetricaManager.sendBookEvent()
                                mNavigator.showBookSuccessfulDialog(BookSuccessfulSettings(mSettings.from, result))
                                isProgressVisible.set(false)
                            },
                            { isProgressVisible.set(false) })
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        // Runs after the parent's cleanup and drops the pending reservation call.
        mBookActionRequestSubscription.safeDispose()
    }
}
