/*
 * Parcelable arguments for the second recovery step: the login and a notification type string
 * limited by NotificationType.
 */
package com.brimerex.gbapp.ui.auth

import android.os.Parcelable
import com.brimerex.gbapp.api.responses.NotificationType
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecoveryPasswordSecondStepSettings(
    val login: String,
    @NotificationType val notification_type: String
) : Parcelable
