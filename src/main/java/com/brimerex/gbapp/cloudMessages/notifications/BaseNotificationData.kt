/*
 * Parcelable notification content whose fields all have defaults, so callers may supply any
 * subset.
 */
package com.brimerex.gbapp.cloudMessages.notifications

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The default id is the current millisecond time truncated to Int.
 */
@Parcelize
open class BaseNotificationData(
    open val title: String = "",
    open val message: String = "",
    open val icon: String = "",
    open val id: Int = System.currentTimeMillis().toInt(),
    open val actionId: String = "",
    open val channel: Int = 1,
    open val type: Int = 0,
    open val count: Int? = null,
    open val groupId: Int = 0,
    open val from: Int = 0,
    open val data: String = ""
) : Parcelable
