/*
 * Draws the order summary of the payment screen as one lazy list item. It is a column with rounded
 * bottom corners that holds the event title header and an event info cell with time, duration and
 * places. When tickets are chosen it also holds a tickets header, one row per ticket unit and a
 * price calculation block. Event, date, time and tickets come from settings, and viewModel.type
 * decides how time and places are shown. Promo, fee and ticket totals are read from the passed
 * states, so the block recomposes when they change, and this function never writes any of them.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.parseDate
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.ui.components.cell.configurable.CellTicketInfo
import com.brimerex.gbapp.ui.components.cell.configurable.Calculation
import com.brimerex.gbapp.ui.components.cell.eventInfo.InfoCellEventDataBuilder
import com.brimerex.gbapp.ui.components.cell.headers.GroupHeaderBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION_SHORTENED
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets.printDate
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.util.extensions.formatPrice
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoState

/**
 * The promo price, service fee and tickets price parameters are typed as mutable but are only read
 * here.
 */
@Composable
internal fun LazyItemScope.PaymentScreenItemContent(
    colors: Colors.AppColors,
    settings: PaymentScreenSettings,
    viewModel: PaymentScreenViewModel,
    promoCodeStatusDelegate: State<PromoState>,
    promoCodePriceDelegate: MutableState<Double?>,
    serviceFeeDelegate: MutableState<Double?>,
    ticketsPriceDelegate: MutableState<Double?>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colors.bg_level_2,
                shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
            )
    ) {
        GroupHeaderBuilder()
            .setModifier(Modifier.padding(top = 4.dp))
            .setSize(2)
            .setTitle(text = settings.event.title)
            .build()

        // The info cell uses the same background colour as the column and is inset 16dp on both
        // sides.
        InfoCellEventDataBuilder()
            .setModifier(
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 10.dp)
                    .background(colors.bg_level_2)
            )
            .setTime(
                text = when (viewModel.type) {
                    // The shortened reservation and open-date certificate types show the event's
                    // timetable text. Other types show the chosen date, plus " в HH:mm" when a time
                    // is set ("14:30:00" gives " в 14:30"). With no date the text is null.
                    EVENT_FULL_TYPE_RESERVATION_SHORTENED, EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE -> settings.event.text_timetable

                    else -> settings.date?.let { date ->
                        "${date.printDate()}${settings.time?.let { time -> " в ${
                            time.parseDate(
                                "HH:mm:ss",
                                currentLocale()
                            )?.format("HH:mm", currentLocale())
                        }" }.orEmpty()}"
                    }
                }
            )
            .setDuration(text = settings.event.duration)
            .setPlaces(
                when (viewModel.type) {
                    // The shortened reservation and open-date certificate types list every place of
                    // the event. Otherwise at most one place is shown.
                    EVENT_FULL_TYPE_RESERVATION_SHORTENED, EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE -> settings.event.places

                    // Only the place that the chosen tickets belong to is shown
                    else -> settings.event.places.firstOrNull { place ->
                        settings.tickets.values.map { it?.eventDetail?.place?.id?.toIntOrNull() }
                            .filterNotNull()
                            .contains(place.id)
                    }?.let(::listOf).orEmpty()
                }
            )
            .build()

        // With an empty tickets map, neither the tickets header nor the calculation is drawn, so
        // the column shows only the event header and info cell.
        if (settings.tickets.isNotEmpty()) {
            GroupHeaderBuilder()
                .setSize(2)
                .setModifier(Modifier.fillMaxWidth())
                .setTitle(text = stringResource(R.string.tickets))
                .build()

            // Map entries may be null, and a null ticket or null count adds no rows. For example,
            // a ticket with count 3 draws three identical rows, each with the category title and
            // the unit price formatted in the event currency. A missing title or price gives empty
            // text.
            settings.tickets.values.forEach { ticket ->
                repeat(ticket?.count ?: 0) {
                    CellTicketInfo(
                        Modifier.fillMaxWidth(),
                        false,
                        true,
                        ticket?.category?.title.orEmpty(),
                        ticket?.category?.price?.toDouble()?.formatPrice(settings.event.price_currency).orEmpty()
                    )
                }
            }

            // The totals shown here come from the passed states and are not summed from the rows
            // above. A null service fee or tickets price is shown as 0.0, a null promo price is
            // passed on as null, and a missing currency becomes empty text.
            Calculation(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                false,
                false,
                promoCodeStatusDelegate.value.code,
                promoCodePriceDelegate.value,
                serviceFeeDelegate.value ?: 0.0,
                ticketsPriceDelegate.value ?: 0.0,
                settings.event.price_currency.orEmpty()
            )
        }
    }
}
