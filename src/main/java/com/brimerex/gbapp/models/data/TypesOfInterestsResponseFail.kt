/*
 * A failure body carrying only the server's detail text, parcelable through @Parcelize.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TypesOfInterestsResponseFail(val detail: String = "") : Parcelable
