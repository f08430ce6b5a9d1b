/*
 * Totals ticket counters, giving a price sum and a ticket count. Null counters add nothing to
 * either total.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets.TicketsCounter

fun Map<String, TicketsCounter?>.calculateSum(): Double? {
    return values.calculateSum()
}

fun Map<String, TicketsCounter?>.calculateTicketsCount(): Int {
    return map { (_, counter) -> counter?.count ?: 0 }.sum()
}

fun Collection<TicketsCounter?>.calculateSum(): Double? {
    var result = 0.0

    filterNotNull().forEach { counter ->
        result += counter.category.price.toDouble() * counter.count
    }

    // A zero total, from no counters or all counts at zero, yields null instead of 0.0.
    return if (result > 0.0) result else null
}
