/*
 * Holds one boolean setting with description and type strings as a Parcelable data class row;
 * every field has a default, and value defaults to false.
 */
package com.brimerex.gbapp.db.table.user

import android.os.Parcelable
import com.brimerex.gbapp.db.base.BaseDb
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BooleanConfigDB(
    override var id: Long = 0,
    val value: Boolean = false,
    val description: String = "",
    val type: String = ""
) : BaseDb, Parcelable
