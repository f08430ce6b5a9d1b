/*
 * Builds the tap action for action notifications: a pending intent that opens the splash screen
 * above its parent stack, posted on a fixed channel id.
 */
package com.brimerex.gbapp.cloudMessages.notifications

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent

import com.brimerex.gbapp.ui.splash.SplashScreenActivity

class ActionNotification(private val mSettings: NewActionNotification, private val mContext: Context)
    : BaseNotification(mSettings, mContext) {

    /**
     * A getter, so a new stack is built on every read.
     */
    override val pendingIntent: PendingIntent get() {
        val stackBuilder = TaskStackBuilder.create(mContext)

        stackBuilder.addNextIntentWithParentStack(Intent(mContext, SplashScreenActivity::class.java))

        // Request code 0 with FLAG_UPDATE_CURRENT makes every read reuse one matching pending
        // intent rather than add another.
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override val channelId: String = "ActionNotificationChannel"

}
