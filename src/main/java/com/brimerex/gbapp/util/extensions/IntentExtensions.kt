/*
 * Turns an incoming intent into a stored deep link: an app-link VIEW URI and a notification
 * payload are each parsed into an action and an id, and each result is written as a DeepLinkDB row
 * on a background coroutine. Both sources are checked on the same intent, so one intent can yield
 * two rows.
 */
package com.brimerex.gbapp.util.extensions

import android.content.Intent
import com.brimerex.gbapp.cloudMessages.notifications.BaseNotificationData
import com.brimerex.gbapp.cloudMessages.notifications.ExtraData
import com.brimerex.gbapp.db.table.deepLink.DeepLinkDB
import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.util.constants.APP_LINK_ENCODED_AUTHORITY
import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Intent.handleIntent() {
    // A new scope is made per call, so inserts are fire-and-forget and may finish after this
    // function returns.
    val coroutineScope = CoroutineScope(Dispatchers.Default)

    // Handling deepLinks from VIEW intents
    data?.let { uri ->
        Intent.ACTION_VIEW.takeIf { action == it && uri.encodedAuthority == APP_LINK_ENCODED_AUTHORITY }
            ?.let {
                uri.pathSegments?.takeIf { it.isNotEmpty() }?.let { data ->
                    val action = data.first() // Resource
                    // For a path like /news/42 this gives action news and id 42, while /news alone
                    // gives an empty id.
                    val actionId = if (data.size > 1) data[1] else "" // Id
                    putData(coroutineScope, action, actionId)
                }
            }
    }

    // Handling deepLinks from notifications
    val userNotificationData =
        getParcelableExtra<BaseNotificationData>("UserNotificationManager.NotificationSettings")

    if (userNotificationData != null) {
        appMetrics().sendActionPushOpen(userNotificationData.groupId)
        val extra = userNotificationData.data?.takeIf { it.isNotBlank() }
            ?.let {
                try {
                    // Malformed or mismatched JSON yields null, so no row is stored.
                    moshi.adapter(ExtraData::class.java).fromJson(it)
                } catch (e: IOException) {
                    null
                } catch (e: JsonDataException) {
                    null
                }
            }
        extra?.run {
            putData(coroutineScope, deeplink.object_type, deeplink.object_id.toString())
        }
    }


}

private fun putData(coroutineScope: CoroutineScope, action: String, actionId: String) {
    coroutineScope.launch {
        // The insert is skipped when the DAO is null.
        db().deepLinkDao()?.insert(
            DeepLinkDB(
                action = action,
                actionId = actionId
            )
        )
    }
}
