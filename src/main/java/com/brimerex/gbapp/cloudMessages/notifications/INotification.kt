/*
 * Defines the parcelable fields that notification payloads share, plus integer type constants
 * marked with a compile-time annotation.
 */
package com.brimerex.gbapp.cloudMessages.notifications

import android.os.Parcelable

interface INotification : Parcelable {

    val id: Int

    @Companion.NotificationType
    val type: Int

    @NotificationManager.Companion.ChannelIds
    val channel: Int

    val title: String?

    val subTitle: String?

    val image: String?

    val count: Int

    companion object {
        const val UNDEFINED_TYPE = 0
        const val ACTION_TYPE = 1
        const val GOOGLE_PLAY_TYPE = 2

        /**
         * SOURCE retention drops the annotation after compilation, so nothing checks the values at
         * runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
        annotation class NotificationType
    }
}
