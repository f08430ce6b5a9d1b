/*
 * Wraps an Int as a TagDB row keyed by that value.
 */
package com.brimerex.gbapp.db.table.cardData

fun Int.toDb(): TagDB = TagDB(value = this)
