package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A ticket category of an event date; price is the text the server sends.
 */
@Parcelize
data class ShortEventCategory(
    val id: Int = 0,
    val title: String = "",
    val price: String = ""
) : Parcelable
