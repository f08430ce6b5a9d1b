/*
 * Parcelable holder for a failed user response's detail message, empty by default.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserResponseFail(val detail: String = "") : Parcelable
