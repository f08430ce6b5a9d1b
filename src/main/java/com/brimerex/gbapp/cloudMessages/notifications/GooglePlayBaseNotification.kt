package com.brimerex.gbapp.cloudMessages.notifications

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import com.brimerex.gbapp.ui.splash.SplashScreenActivity

/**
 * The older generation's Google Play notification (its first name, GooglePlayNotification, is the
 * newer push payload class). Like ActionNotification, tapping it opens the splash screen.
 */
class GooglePlayBaseNotification(mSettings: NewGooglePlayNotification, private val mContext: Context) :
    BaseNotification(mSettings, mContext) {

    override val pendingIntent: PendingIntent
        get() = TaskStackBuilder.create(mContext)
            .addNextIntentWithParentStack(Intent(mContext, SplashScreenActivity::class.java))
            .getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    override val channelId: String = "GooglePlayNotificationChannel"
}
