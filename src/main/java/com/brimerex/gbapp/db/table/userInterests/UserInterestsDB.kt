/*
 * Parcelable, Moshi-serializable record of a user's interest in a card, with an optional ordering
 * position; Default is the all-defaults instance.
 */
package com.brimerex.gbapp.db.table.userInterests

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserInterestsDB(
    val newId: Int = 0,
    val cardId: String = "",
    val position: Int? = null
): Parcelable {
    companion object {
        val Default = UserInterestsDB()
    }
}
