/*
 * Forwards each emitted value's userId to a Long collector; a value that is not an
 * AuthorizedUserIdDB fails the cast with ClassCastException.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentUserIdCollector<T>(
    private val collector: FlowCollector<Long>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as AuthorizedUserIdDB).userId)
    }
}
