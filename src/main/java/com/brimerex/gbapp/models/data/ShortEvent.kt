package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The event an event date belongs to.
 */
@Parcelize
data class ShortEvent(
    val id: Int = 0,
    val title: String = ""
) : Parcelable
