package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.components.chips.def.OrderSettings

/**
 * Sort codes and the matching chip settings for the events catalog.
 */
object CatalogEventsScreen {
    const val SLUG_BRIMEREX_REKOMENDUET = "brimerex-rekomenduet"

    /**
     * A leading minus reverses a sort, as in filter_price for lower and -filter_price for higher
     * price.
     */
    const val ORDER_POPULAR = "-views_per_3days"
    const val ORDER_NEW = "-activated_at"
    const val ORDER_LOWER_PRICE = "filter_price"
    const val ORDER_HIGHER_PRICE = "-filter_price"
    const val ORDER_DISCOUNT = "-discount"

    /**
     * Descriptions are read from App.context once, when this object is first used, so App.context
     * must be set by then.
     */
    val ORDER_POPULAR_SETTINGS = OrderSettings(
        description = R.string.ordering_popular.getString(App.context),
        code = ORDER_POPULAR
    )

    val ORDER_NEW_SETTINGS = OrderSettings(
        description = R.string.ordering_new.getString(App.context),
        code = ORDER_NEW
    )

    val ORDER_LOWER_PRICE_SETTINGS = OrderSettings(
        description = R.string.ordering_lower_price.getString(App.context),
        code = ORDER_LOWER_PRICE
    )

    val ORDER_HIGHER_PRICE_SETTINGS = OrderSettings(
        description = R.string.ordering_higher_price.getString(App.context),
        code = ORDER_HIGHER_PRICE
    )

    val ORDER_DISCOUNT_SETTINGS = OrderSettings(
        description = R.string.ordering_discount_price.getString(App.context),
        code = ORDER_DISCOUNT
    )

    val ORDERING_LIST = listOf(
        ORDER_POPULAR_SETTINGS,
        ORDER_NEW_SETTINGS,
        ORDER_LOWER_PRICE_SETTINGS,
        ORDER_HIGHER_PRICE_SETTINGS,
        ORDER_DISCOUNT_SETTINGS
    )

    /**
     * Same instance as the first ORDERING_LIST entry.
     */
    val ORDERING_DEFAULT = CatalogEventsScreen.ORDER_POPULAR_SETTINGS

}
