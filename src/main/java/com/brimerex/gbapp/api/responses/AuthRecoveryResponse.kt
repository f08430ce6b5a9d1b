/*
 * Pairs a popup and username with a notification type that defaults to "undefined" when not
 * supplied.
 */
package com.brimerex.gbapp.api.responses

data class AuthRecoveryResponse(
    val popup: Popup,
    val username: String,
    @NotificationType
    val notification_type:String = "undefined"
)
