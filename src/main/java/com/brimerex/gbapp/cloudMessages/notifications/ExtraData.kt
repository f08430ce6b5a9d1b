/*
 * Parcelable wrapper holding a deeplink, defaulting to an empty one.
 */
package com.brimerex.gbapp.cloudMessages.notifications

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtraData(
    val deeplink: Deeplink = Deeplink()
) : Parcelable
