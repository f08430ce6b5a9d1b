/*
 * Reports whether notifications are enabled for this app, using the application context.
 */
package com.brimerex.gbapp.utils.extensions

import androidx.core.app.NotificationManagerCompat
import com.brimerex.gbapp.App

fun isNotificationsEnabled(): Boolean = NotificationManagerCompat.from(App.context).areNotificationsEnabled()
