package com.brimerex.gbapp.db.table.user

import com.brimerex.gbapp.models.data.ConfigBooleanItem
import com.brimerex.gbapp.models.data.ConfigIntItem
import com.brimerex.gbapp.models.data.ConfigStringItem

/**
 * Copies value, description and type unchanged. The string and int mappers below follow the same
 * one-to-one mapping.
 */
fun ConfigBooleanItem.toDB(): BooleanConfigDB {
    return BooleanConfigDB(
        value = value,
        description = description,
        type = type,
    )
}

fun ConfigStringItem.toDB(): StringConfigDB {
    return StringConfigDB(
        value = value,
        description = description,
        type = type,
    )
}

fun ConfigIntItem.toDB(): IntConfigDB {
    return IntConfigDB(
        value = value,
        description = description,
        type = type,
    )
}
