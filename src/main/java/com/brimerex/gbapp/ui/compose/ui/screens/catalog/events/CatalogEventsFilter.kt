/*
 * Holds the filter choices for the events catalog: a date range, a sort order, a Pushkin-card
 * flag, a price range and a slug. It travels between screens as a Parcelable and as JSON through
 * the Moshi adapter. minPrice and maxPrice carry the range bounds, while the selected prices stay
 * null until the user narrows them.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import android.os.Parcelable
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.ui.components.chips.def.OrderSettings
import com.brimerex.gbapp.util.extensions.getCurrentLocale
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogEventsFilter(
    val startDate: Calendar? = null,
    val endDate: Calendar? = null,
    val selectedOrder: OrderSettings? = null,
    val isPushkinCardSelected: Boolean? = null,
    val minPrice: Double = 0.0,
    val selectedMinPrice: Double? = null,
    val maxPrice: Double = 1.0,
    val selectedMaxPrice: Double? = null,
    val slug: String? = null
) : Parcelable {

    /**
     * Replaces the data-class default with a multi-line dump. Dates are printed as dd.MM.yyyy in
     * the current locale, so time of day and time zone are dropped, and an unset date prints as
     * null.
     */
    override fun toString(): String {
        return "CatalogEventsFilter=\n{" +
                "\nstartDate=${startDate?.format("dd.MM.yyyy", getCurrentLocale())}" +
                "\nendDate=${endDate?.format("dd.MM.yyyy", getCurrentLocale())}" +
                "\nselectedOrder=$selectedOrder" +
                "\nisPushkinCardSelected=$isPushkinCardSelected" +
                "\nminPrice=$minPrice" +
                "\nselectedMinPrice=$selectedMinPrice" +
                "\nmaxPrice=$maxPrice" +
                "\nselectedMaxPrice=$selectedMaxPrice" +
                "\nslug=$slug" +
                "\n}"
    }

}
