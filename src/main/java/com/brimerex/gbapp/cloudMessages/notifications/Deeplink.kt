/*
 * Parcelable pointer to an object by type name and numeric id.
 */
package com.brimerex.gbapp.cloudMessages.notifications

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Deeplink(
    val object_type: String = "",
    val object_id: Int = 0
) : Parcelable
