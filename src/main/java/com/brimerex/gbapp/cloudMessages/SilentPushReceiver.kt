/*
 * Receives broadcasts with a string payload, turns it into a notification with
 * parseNotificationPayload and passes any result to the app-wide notification manager.
 */
package com.brimerex.gbapp.cloudMessages

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.brimerex.gbapp.App
import com.brimerex.gbapp.utils.debug.Logger

class SilentPushReceiver : BroadcastReceiver() {

    private val mNotificationManager by lazy { App.appComponent.lifeLongInstance().notificationManager }

    override fun onReceive(context: Context?, intent: Intent?) {
        val payload = intent?.getStringExtra(".extra.payload")

        Logger.debug("SilentPushReceiver new push received $payload")

        val notification = parseNotificationPayload(payload)

        if(notification != null) {
            // The emitter is nullable, so the notification is dropped when no emitter is set.
            mNotificationManager.notificationObservableEmitter?.onNext(notification)
        }
    }
}
