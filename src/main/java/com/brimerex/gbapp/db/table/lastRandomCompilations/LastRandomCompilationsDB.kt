/*
 * Describes a Parcelable, JSON-serializable record that pairs a random event id with a card id and
 * an optional position, and every property has a default.
 */
package com.brimerex.gbapp.db.table.lastRandomCompilations

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LastRandomCompilationsDB(
    val lastRandomEventId: Int = 0,
    val cardId: String = "",
    val position: Int? = null
) : Parcelable {
    companion object {
        /**
         * A shared instance holding all the default values.
         */
        val default = LastRandomCompilationsDB()
    }
}
