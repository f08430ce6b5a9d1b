/*
 * Carries a title and value, parcelable on Android and convertible to JSON by Moshi.
 */
package com.brimerex.gbapp.ui.components.chips.def

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OrderSettings(
    val title: String,
    val value: String
) : Parcelable {
    /**
     * Replaces the data class default string form.
     */
    override fun toString(): String = "OrderSettings={title=$title, value=$value}"
}
