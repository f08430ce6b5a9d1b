package com.brimerex.gbapp.cloudMessages.notifications

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * CHANNEL_ACTION = 1
 */
@Parcelize
data class NewGooglePlayNotification(
        override val title: String = "",

        @SerializedName("message")
        override val subTitle: String = "",

        @SerializedName("icon")
        override val image: String = "",

        override val id: Int = INotification.GOOGLE_PLAY_TYPE,

        val actionId: String = "",

        override val channel: Int = 1,

        @INotification.Companion.NotificationType
        override val type: Int = INotification.UNDEFINED_TYPE,

        override val count: Int
) : INotification, Parcelable
