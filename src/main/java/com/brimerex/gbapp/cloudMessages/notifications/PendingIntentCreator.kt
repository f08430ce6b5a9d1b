/*
 * Builds immutable PendingIntents that open an activity with the notification attached under the
 * same extra key. BaseNotificationData opens ConfigActivity, and INotification opens
 * SplashScreenActivity.
 */
package com.brimerex.gbapp.cloudMessages.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.brimerex.gbapp.ui.splash.SplashScreenActivity
import com.brimerex.gbapp.util.changeIcon.config.ConfigActivity

class PendingIntentCreator(private val mContext: Context) {
    /**
     * type is used as the request code. A later call with the same type and the same target
     * activity reuses the existing PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras.
     */
    fun getPendingIntent(notification: BaseNotificationData?, type: Int): PendingIntent {
        return PendingIntent.getActivity(
            mContext,
            type,
            Intent().apply {
                // The cast selects the Parcelable overload of putExtra, and a null notification is
                // stored as a null extra.
                putExtra("UserNotificationManager.NotificationSettings", notification as Parcelable?)
                setClass(mContext, ConfigActivity::class.java)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * The older notifications (INotification) open the older start, SplashScreenActivity.
     */
    fun getPendingIntent(notification: INotification?, type: Int): PendingIntent {
        return PendingIntent.getActivity(
            mContext,
            type,
            Intent().apply {
                putExtra("UserNotificationManager.NotificationSettings", notification)
                setClass(mContext, SplashScreenActivity::class.java)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
