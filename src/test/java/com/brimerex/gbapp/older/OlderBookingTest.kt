package com.brimerex.gbapp.older

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.api.responses.Image
import com.brimerex.gbapp.databinding.ActionDetailActivityBinding
import com.brimerex.gbapp.databinding.BookActivityBinding
import com.brimerex.gbapp.databinding.BookSuccessfulBinding
import com.brimerex.gbapp.databinding.DateItemBinding
import com.brimerex.gbapp.databinding.DatesDialogBinding
import com.brimerex.gbapp.databinding.TicketsItemBinding
import com.brimerex.gbapp.ui.book.BookEventActivity
import com.brimerex.gbapp.ui.book.BookFreeActivity
import com.brimerex.gbapp.ui.book.BookSuccessfulDialog
import com.brimerex.gbapp.ui.book.DatesDialog
import com.brimerex.gbapp.ui.book.DateValue
import com.brimerex.gbapp.ui.book.TicketsDialog
import com.brimerex.gbapp.ui.book.vm.DateItemViewModel
import com.brimerex.gbapp.ui.eventsDetail.ActionDetailSettings
import com.brimerex.gbapp.ui.eventsDetail.EventsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.lang.management.ManagementFactory
import java.text.SimpleDateFormat

/**
 * The older booking: the event detail's button opens the booking form; a date's tickets are booked. A phone-sized
 * screen: the tickets dialog drops down from its field, which on the default 470dp screen leaves it no room.
 */
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class OlderBookingTest : OlderTest() {
    /** The event's detail screen. */
    private fun detailScreen(id: Int) = Older.start(EventsDetailActivity.createIntent(ActionDetailSettings(id, "main", arrayListOf(Image(id, "/media/events/$id.png")), "")))

    /** The booking form of the event, opened by its detail's button. */
    private fun bookingForm(id: Int, description: String, detail: Activity = detailScreen(id)): FragmentActivity {
        assertTrue(Start.runUntil { Older.allTexts(detail).contains(description) })
        Older.binding<ActionDetailActivityBinding>(detail).button.performClick()
        return Older.next(detail) as FragmentActivity
    }

    /** Waits, as a user would, for the form's first fill (it hides the tickets field until a date is chosen), picks the day in the dates dialog's calendar (its day item), waits for its one time, opens the tickets dialog. */
    private fun pickDate(book: Activity, day: String): RecyclerView {
        val form = Older.binding<BookActivityBinding>(book).viewModel!!
        assertTrue(Start.runUntil { !form.isTicketsVisible.get() })
        DateItemViewModel(DateValue(date = SimpleDateFormat("yyyy-MM-dd").parse(day)!!), true).onClick()
        assertTrue(Start.runUntil { form.timesText.get() != Start.app.getString(R.string.time) })
        form.showTickets()
        var list: RecyclerView? = null
        assertTrue(Start.runUntil {
            list = (book as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TicketsDialog>().firstOrNull()?.view?.let { Older.find<RecyclerView>(it) }
            list != null
        })
        return list!!
    }

    /** Adds one ticket of the dialog's first category, closes the dialog and books: the success dialog shows its title. */
    private fun bookOneTicket(book: FragmentActivity, tickets: RecyclerView) {
        assertTrue(Start.runUntil { tickets.childCount > 0 })
        DataBindingUtil.getBinding<TicketsItemBinding>(tickets.getChildAt(0))!!.plusButton.performClick()
        val form = Older.binding<BookActivityBinding>(book)
        assertTrue(Start.runUntil { form.viewModel!!.isButtonEnabled.get() })
        form.button.performClick()
        assertTrue(Start.runUntil { book.supportFragmentManager.fragments.any { it is BookSuccessfulDialog && (it.view?.let { v -> DataBindingUtil.getBinding<BookSuccessfulBinding>(v)!!.title.width } ?: 0) > 0 } })
    }

    /** The day item of the dates dialog's grid showing [day] (its day of month), if drawn. */
    private fun dayItem(dialog: DatesDialog, day: String): DateItemViewModel? =
        dialog.view?.let { Older.find<RecyclerView>(it) }?.let { grid ->
            (0 until grid.childCount).mapNotNull { DataBindingUtil.getBinding<DateItemBinding>(grid.getChildAt(it))?.viewModel }
                .firstOrNull { it.text == day }
        }

    @Test
    fun deselectingTheDateClearsItsTime() {
        val book = bookingForm(801, "Балет в трёх действиях.")
        val form = Older.binding<BookActivityBinding>(book).viewModel!!
        assertTrue(Start.runUntil { !form.isTicketsVisible.get() })
        val day = DateItemViewModel(DateValue(date = SimpleDateFormat("yyyy-MM-dd").parse("2027-04-20")!!), true)
        day.onClick()
        assertTrue(Start.runUntil { form.timesText.get() != Start.app.getString(R.string.time) })
        day.onClick()
        assertTrue(Start.runUntil { form.timesText.get() == Start.app.getString(R.string.time) && !form.isTimeVisible.get() })
    }

    @Test
    fun datesDialogRedrawsTheNewlyChosenDay() {
        val book = bookingForm(801, "Балет в трёх действиях.")
        val form = Older.binding<BookActivityBinding>(book).viewModel!!
        assertTrue(Start.runUntil { !form.isTicketsVisible.get() })
        DateItemViewModel(DateValue(date = SimpleDateFormat("yyyy-MM-dd").parse("2027-04-20")!!), true).onClick()
        assertTrue(Start.runUntil { form.timesText.get() != Start.app.getString(R.string.time) })
        // The dialog opens on April 2027 with the 20th chosen; the user picks the 10th instead.
        form.showDates()
        var dialog: DatesDialog? = null
        assertTrue(Start.runUntil {
            dialog = book.supportFragmentManager.fragments.filterIsInstance<DatesDialog>().firstOrNull()
            dialog?.let { dayItem(it, "10")?.isEnabled } == true
        })
        val tenth = dayItem(dialog!!, "10")!!
        tenth.onClick()
        assertTrue(tenth.isSelected.get())
        // To May and back: April's grid is drawn afresh.
        val dates = DataBindingUtil.findBinding<DatesDialogBinding>(dialog!!.view!!.let { Older.find<RecyclerView>(it)!! })!!
        dates.greaterThanButton.performClick()
        assertTrue(Start.runUntil { dayItem(dialog!!, "10").let { it != null && it !== tenth && !it.isEnabled } })
        dates.lessThanButton.performClick()
        assertTrue(Start.runUntil { dayItem(dialog!!, "10").let { it != null && it !== tenth && it.isEnabled } })
        assertTrue(dayItem(dialog!!, "10")!!.isSelected.get())
        assertFalse(dayItem(dialog!!, "20")!!.isSelected.get())
    }

    @Test
    fun bookEventBooksADatesTicketAndShowsSuccess() {
        val book = bookingForm(801, "Балет в трёх действиях.")
        assertEquals(BookEventActivity::class.java, book.javaClass)
        val form = Older.binding<BookActivityBinding>(book).viewModel!!
        form.name.set("Иван"); form.surname.set("Петров"); form.phone.set("+79990000001"); form.email.set("user@example.org")
        bookOneTicket(book, pickDate(book, "2027-04-20"))
        val reservation = server.store.purchase.reservations.single()
        assertEquals(listOf(801, "2027-04-20", "19:00:00", listOf(1, 0)), listOf(reservation["event"], reservation["date"], reservation["time"], reservation["count"]))
    }

    @Test
    fun soldOutDateOffersNoTickets() {
        val book = bookingForm(801, "Балет в трёх действиях.")
        val tickets = pickDate(book, "2027-04-10")
        Start.runFor(500)
        assertEquals(0, tickets.adapter!!.itemCount)
    }

    @Test
    fun bookFreeBooksADatesTicketAndShowsSuccess() {
        val book = bookingForm(802, "Открытая лекция.")
        assertEquals(BookFreeActivity::class.java, book.javaClass)
        val form = Older.binding<BookActivityBinding>(book).viewModel!!
        form.name.set("Иван"); form.email.set("user@example.org")
        bookOneTicket(book, pickDate(book, "2027-03-05"))
        assertEquals(listOf(802, "2027-03-05"), server.store.purchase.reservations.single().let { listOf(it["event"], it["date"]) })
    }

    /** A booking sent, then back to the event while the server still holds its answer: the answer opens no success dialog there. */
    @Test
    fun bookFreeLeftBeforeItsAnswerOpensNoSuccess() {
        val detail = detailScreen(802) as FragmentActivity
        val book = bookingForm(802, "Открытая лекция.", detail)
        val form = Older.binding<BookActivityBinding>(book)
        form.viewModel!!.name.set("Иван"); form.viewModel!!.email.set("user@example.org")
        val tickets = pickDate(book, "2027-03-05")
        assertTrue(Start.runUntil { tickets.childCount > 0 })
        DataBindingUtil.getBinding<TicketsItemBinding>(tickets.getChildAt(0))!!.plusButton.performClick()
        assertTrue(Start.runUntil { form.viewModel!!.isButtonEnabled.get() })
        synchronized(server.store.purchase) {
            form.button.performClick()
            // The request is on the server: its thread waits for the store this test holds.
            assertTrue(Start.runUntil { ManagementFactory.getThreadMXBean().dumpAllThreads(false, false).any { it.lockInfo?.identityHashCode == System.identityHashCode(server.store.purchase) } })
            Older.controller(book).pause().stop().destroy()
        }
        Older.controller(detail).pause().resume()
        assertFalse(Start.runUntil { detail.supportFragmentManager.fragments.any { it is BookSuccessfulDialog } })
    }

    /** Tickets picked, then another date: the tickets are none again, and the form can't be sent until some are picked. */
    @Test
    fun anotherDateDropsThePickedTicketsAndTheButton() {
        val book = bookingForm(801, "Балет в трёх действиях.")
        val form = Older.binding<BookActivityBinding>(book).viewModel!!
        form.name.set("Иван"); form.surname.set("Петров"); form.phone.set("+79990000001"); form.email.set("user@example.org")
        val tickets = pickDate(book, "2027-04-20")
        assertTrue(Start.runUntil { tickets.childCount > 0 })
        DataBindingUtil.getBinding<TicketsItemBinding>(tickets.getChildAt(0))!!.plusButton.performClick()
        assertTrue(Start.runUntil { form.isButtonEnabled.get() })
        val dates = form.datesText.get()
        DateItemViewModel(DateValue(date = SimpleDateFormat("yyyy-MM-dd").parse("2027-04-10")!!), true).onClick()
        assertTrue(Start.runUntil { form.datesText.get() != dates && form.getSelectedCount().sum() == 0 && form.ticketsText.get() == Start.app.getString(R.string.tickets) })
        assertFalse(form.isButtonEnabled.get())
    }
}
