package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle
import com.brimerex.gbapp.util.extensions.showBottomBanner

internal class TicketLimitAlert(
    private val screen: TicketsScreen
): Function1<Int, Unit> {

    override fun invoke(errorCode: Int) {
        val icon = Icon._20x20.AlertCircle

        // Codes 1 to 3 pick the message, and code 1 puts the per-user maximum into the format
        // string. Any other code shows the banner with an empty text.
        var title = when (errorCode) {
            1 -> String.format(
                R.string.max_tickets_alert.getString(App.Companion.context),
                screen.settings.event.max_count_per_user
            )

            2 -> R.string.max_tickets_by_category_alert.getString(App.Companion.context)

            3 -> R.string.all_tickets_limit_alert.getString(App.Companion.context)

            else -> ""
        }

        showBottomBanner(
            icon = icon,
            description = title
        )
    }
}
