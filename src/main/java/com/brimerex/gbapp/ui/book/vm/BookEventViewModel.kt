/*
 * Sends an event reservation built from the full booking form. The constructor tells the parent
 * form which fields to show. book() first runs the parent's step, then reads the form values and
 * calls the reservations API; on success it logs an analytics event and opens the success dialog.
 */
package com.brimerex.gbapp.ui.book.vm

import android.view.View
import com.brimerex.gbapp.ui.IView
import com.brimerex.gbapp.ui.book.BookSuccessfulSettings
import com.brimerex.gbapp.ui.eventsDetail.BookEventSettings
import com.brimerex.gbapp.utils.extensions.format
import com.brimerex.gbapp.utils.extensions.getCurrentLocale
import com.brimerex.gbapp.utils.extensions.noCodePhone
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import io.reactivex.disposables.Disposable
import java.sql.Time
import java.text.SimpleDateFormat
import com.brimerex.gbapp.api.responses.ReservationsRequestData

class BookEventViewModel(private val mSettings: BookEventSettings,
                         mIView: IView)
    : FullBookFormViewModel(
        arrayListOf<String>("NAME", "PHONE", "E-MAIL", "DATES", "TIME", "TICKETS").apply {
            /**
             * Surname is added only when the event does not reserve by name alone, giving six or
             * seven fields.
             */
            if (!mSettings.actionDetail.reservation_by_name_only)
                add("SURNAME")
        },
        mSettings.from,
        mSettings.actionDetail,
        mIView), View.OnFocusChangeListener {

    private var mBookActionRequestSubscription: Disposable? = null


    override fun book() {
        super.book()
        // Without a remote id no request is sent and the progress indicator is not switched on.
        mSettings.actionDetail.remote_id?.also { id ->
            isProgressVisible.set(true)

            val emailValue = email.get() ?: ""
            // The phone is passed through noCodePhone before sending, and is sent as an empty
            // string when the field is unset.
            val phoneValue = phone.get()?.noCodePhone() ?: ""
            val nameValue = name.get() ?: ""
            val surnameValue = surname.get() ?: ""
            // The date goes out as year-month-day, or as an empty string when no date was
            // selected.
            val dateValue = mSelectedDateValue?.date?.run { SimpleDateFormat("yyyy-MM-dd", getCurrentLocale()).format(this) } ?: ""
            // A zero time means no particular time was chosen
            val timeValue = mSelectedTime.value?.takeIf { v -> v != Time(0) }?.run { format("HH:mm:ss") }

            // The surname is sent even when its field is hidden, and the time may be null.
            // Progress is turned off on both success and failure, and the subscription is kept for
            // onRecycle to dispose.
            mBookActionRequestSubscription = mApi.callReservationsRequest(ReservationsRequestData(id, emailValue, phoneValue, nameValue, surnameValue, selectedCount, dateValue, timeValue))
                    .shortSubscription(
                            { bookingResult ->
                                mAppMetricaManager.sendBookEvent()
                                mNavigator.showBookSuccessfulDialog(BookSuccessfulSettings(mSettings.from, bookingResult))
                                isProgressVisible.set(false)
                            },
                            { isProgressVisible.set(false) })
        }
    }


    override fun onRecycle() {
        super.onRecycle()
        mBookActionRequestSubscription.safeDispose()
    }
}
