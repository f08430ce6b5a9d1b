/*
 * Pairs a push token with a platform string, which defaults to the result of getPlatform().
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.utils.extensions.getPlatform

data class SetPushTokenRequestData(
    val token: String,
    val platform: String = getPlatform()
)
