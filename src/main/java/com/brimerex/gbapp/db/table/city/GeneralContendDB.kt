/*
 * Parcelable holder for an id and a string value that is constrained to GeneralContentType.
 */
package com.brimerex.gbapp.db.table.city

import android.os.Parcelable
import com.brimerex.gbapp.models.data.GeneralContentType
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The defaults let it be built with no arguments, and let Moshi fill in any field missing from the
 * JSON.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class GeneralContendDB(
    var id: Long = 0,

    @GeneralContentType
    val value: String = "UNDEFINED"
): Parcelable
