/*
 * Extension that wraps any Int, including zero or negatives, in a TagsDB.
 */
package com.brimerex.gbapp.db.table.city

fun Int.toDb(): TagsDB {
    return TagsDB(
        value = this
    )
}
