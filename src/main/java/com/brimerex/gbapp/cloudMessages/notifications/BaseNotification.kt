package com.brimerex.gbapp.cloudMessages.notifications

import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import com.brimerex.gbapp.R

/**
 * Content defaults come from mSettings; subclasses must supply channelId and pendingIntent.
 */
abstract class BaseNotification(
    private val mSettings: INotification,
    private val mContext: Context
) {

    /**
     *  BaseNotification will set title and subtitle by default, but you can change it
     * */
    open val title: String
        get() = mSettings.title.orEmpty()

    open val subtitle: String
        get() = mSettings.subTitle.orEmpty()

    abstract val channelId: String

    open val smallIcon: Int
        get() = R.mipmap.ic_launcher_round

    abstract val pendingIntent: PendingIntent

    open val image: String
        get() = mSettings.image.orEmpty()

    open val id: Int
        get() = mSettings.id

    /**
     * Returns the builder unbuilt, so callers can add more options before posting it.
     */
    fun generateNotification(): NotificationCompat.Builder {
        return NotificationCompat.Builder(mContext, channelId)
            // these are the three things a NotificationCompat.Builder object requires at a minimum
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(subtitle)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            // notification will be dismissed when tapped
            .setAutoCancel(true)
    }

    companion object {
        const val CHANNEL_ID = "Brimerex notifications"
    }
}
