/*
 * Holds one recommendation entry: a numeric id, a card id and an optional position, plus an
 * all-defaults instance.
 */
package com.brimerex.gbapp.db.table.recommends

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GbRecommendsDB(
    val gbRecommendsId: Int = 0,

    val cardId: String = "",

    val position: Int? = null
) : Parcelable {
    companion object {
        val Default = GbRecommendsDB()
    }
}
