/*
 * Gives both notification models the same rules: a key from type and id, a channel that falls back
 * to "0" unless it is registered with the notification manager, and an emptiness test over the
 * shown text fields.
 */
package com.brimerex.gbapp.cloudMessages

import com.brimerex.gbapp.App
import com.brimerex.gbapp.cloudMessages.notifications.BaseNotificationData
import com.brimerex.gbapp.cloudMessages.notifications.INotification
import com.brimerex.gbapp.cloudMessages.notifications.NewGooglePlayNotification
import com.google.gson.Gson
import com.brimerex.gbapp.util.extensions.notificationManager

/**
 * Equal type and id always give an equal key; for example, type 3 and id 42 hash the string
 * "3_42".
 */
fun BaseNotificationData.generateType(): Int {
    return "${this.type}_${this.id}".hashCode()
}

/**
 * A null receiver, or a channel missing from allChannels' keys, yields "0"; a registered channel 5
 * yields "5".
 */
fun BaseNotificationData?.getValidChannel(): String {
    return (this?.channel
        ?.let {
            it.takeIf { channel ->
                notificationManager().allChannels.keys.toList().contains(channel)
            }
        } ?: 0).toString()
}

fun BaseNotificationData.isEmpty(): Boolean {
    return message.isFullyEmpty() && title.isFullyEmpty() && icon.isFullyEmpty()
}

/**
 * Null, empty and whitespace-only strings all count as empty.
 */
fun String?.isFullyEmpty(): Boolean {
    return (this == null || this.isEmpty() || this.isBlank())
}

// The same rules for the older notifications (INotification, cloudMessages.notifications.NotificationManager).
fun INotification.generateType(): Int = "${this.type}_${this.id}".hashCode()

fun INotification?.getValidChannel(): String =
    (this?.channel?.takeIf { App.appComponent.lifeLongInstance().notificationManager.allChannels.containsKey(it) } ?: 0)
        .toString()

fun INotification.isEmpty(): Boolean = subTitle.isFullyEmpty() && title.isFullyEmpty() && image.isFullyEmpty()

/**
 * A silent push payload (JSON, the Google Play notification fields) as a notification; null when
 * missing or unreadable.
 */
fun parseNotificationPayload(payload: String?): INotification? =
    payload?.let { runCatching { Gson().fromJson(it, NewGooglePlayNotification::class.java) }.getOrNull() }

