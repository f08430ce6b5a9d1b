/*
 * Receives Firebase pushes and token refreshes. Each push's data map becomes a JSON string, Moshi
 * parses it into a GooglePlayNotification, and the result goes to the notification manager's
 * emitter. New tokens go to the token manager.
 */
package com.brimerex.gbapp.cloudMessages.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.managers.NotificationManager
import com.brimerex.gbapp.managers.token.TokenManager
import com.brimerex.gbapp.util.extensions.logger
import com.brimerex.gbapp.util.extensions.notificationManager
import com.brimerex.gbapp.util.extensions.tokenManager
import com.brimerex.gbapp.utils.logger.Logger

import org.json.JSONObject

/**
 *  Service for received push messages and new token ids
 * */
class FCMListenerService : FirebaseMessagingService() {

    /**
     * These managers are resolved lazily on first use, not when the service is constructed.
     */
    private val mNotificationManager: NotificationManager by lazy { notificationManager() }
    private val mFCMTokenListener: TokenManager by lazy { tokenManager() }
    private val mLogger: Logger by lazy { logger() }

    override fun onMessageReceived(message: RemoteMessage) {
        mLogger.debug("FCMListenerService new push received $message")
        // The Moshi adapter reads a string, so the map is first serialized into a JSON object, for
        // example {"title":"Hi"}.
        val jsonData = message.data.toMap().let { JSONObject(it).toString() }
        mLogger.debug("FCMListenerService data=$jsonData")
        // Only a non-null parse result is emitted.
        moshi.adapter(GooglePlayNotification::class.java).fromJson(jsonData)?.let {
            mNotificationManager.notificationObservableEmitter.tryEmit(it)
        }
    }

    override fun onNewToken(token: String) {
        // Nothing happens when tokenListenerManager is null.
        mFCMTokenListener.tokenListenerManager?.setToken(token)
    }
}
