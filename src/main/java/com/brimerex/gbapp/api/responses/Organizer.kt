/*
 * Parcelable organizer with a numeric id, a separate string remote_id and a title, all defaulted.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Organizer(
        val id: Int = 0,
        val remote_id: String = "",
        val title: String = ""
) : Parcelable
