/*
 * Holds database-wide constants: a default row id and one table name.
 */
package com.brimerex.gbapp.db

object Constants {
    val DEFAULT_ID: Long = 1L

    object Tables {
        const val DATE_TABLE = "DateDB"
    }
}
