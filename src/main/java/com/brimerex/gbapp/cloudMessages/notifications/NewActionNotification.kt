package com.brimerex.gbapp.cloudMessages.notifications

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * CHANNEL_ACTION = 1
 * TYPE = UNDEFINED
 */
@Parcelize
data class NewActionNotification(
        override val title: String = "",

        override val subTitle: String = "",

        override val image: String = "",

        override val id: Int = 0,

        val actionId: String = "",

        override val channel: Int = 1,

        @INotification.Companion.NotificationType
        override val type: Int = INotification.UNDEFINED_TYPE,

        override val count: Int
) : INotification, Parcelable
