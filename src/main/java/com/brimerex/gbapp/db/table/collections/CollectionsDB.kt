/*
 * Parcelable, JSON-serialisable record of a collection id and a card id with an optional position.
 */
package com.brimerex.gbapp.db.table.collections

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CollectionsDB(

    val collectionsId: Int = 0,

    val cardId: String = "",

    val position: Int? = null,

    ): Parcelable {
    companion object {
        /**
         * Instance built purely from the property defaults.
         */
        val default = CollectionsDB()
    }
}
