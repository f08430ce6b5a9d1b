/*
 * Maps between the Date data model and the Room DateDB row in both directions.
 * Date.toDateWithQuotas turns a Date into its row and its quotas into QuotaDB rows, and returns
 * both together as one DateWithQuotas.
 */
@file:JvmName("DateDBKt")

package com.brimerex.gbapp.db.table.date

import com.brimerex.gbapp.db.Constants
import com.brimerex.gbapp.db.table.quota.QuotaDB
import com.brimerex.gbapp.models.data.Date

fun Date.toDB(): DateDB {
    return DateDB(id, end_date, event, start_date, time, event_categories)
}

fun DateDB.toData(): Date {
    return Date(end_date, event, dateId, start_date = start_date, time = time, event_categories = event_categories)
}

fun Date.toDateWithQuotas(): DateWithQuotas {
    val date = this@toDateWithQuotas.toDB()

    val quotas = this@toDateWithQuotas.quotas.map {
        // Each quota gets Constants.DEFAULT_ID as its first argument, and the rest of its values
        // are copied from the source quota.
        QuotaDB(
            Constants.DEFAULT_ID,
            it.quantity,
            it.is_unlimited,
            it.category_title,
            it.category_id,
            it.category_remote_id
        )
    }

    return DateWithQuotas(date = date, quotas = quotas)
}
