/*
 * Failure body with one detail string, empty unless the server sends one.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAnonAuthResponseFail(val detail: String = "") : Parcelable
