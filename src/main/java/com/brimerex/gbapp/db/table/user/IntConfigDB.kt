/*
 * Holds one integer setting with id, description and type; generated code supplies its JSON
 * adapter and Parcelable support.
 */
package com.brimerex.gbapp.db.table.user

import android.os.Parcelable
import com.brimerex.gbapp.db.base.BaseDb
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class IntConfigDB(
    override var id: Long = 0,
    val value: Int = 0,
    val description: String = "",
    val type: String = ""
) : Parcelable, BaseDb
