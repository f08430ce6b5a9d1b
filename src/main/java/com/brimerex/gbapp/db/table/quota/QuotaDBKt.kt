/*
 * Maps a Quota model to a new QuotaDB row, copying the quantity, the unlimited flag and the
 * category fields, and using Constants.DEFAULT_ID as the id.
 */
@file:JvmName("QuotaDBKt")

package com.brimerex.gbapp.db.table.quota

import com.brimerex.gbapp.db.Constants
import com.brimerex.gbapp.models.data.Quota

fun Quota.toDB(): QuotaDB {
    return QuotaDB(
        quotaID = Constants.DEFAULT_ID,
        quantity = quantity,
        is_unlimited = is_unlimited,
        category_title = category_title,
        category_id = category_id,
        category_remote_id = category_remote_id
    )
}
