package com.brimerex.gbapp.managers.token

interface ITokenManager {
    /**
     * Sent with the push token in SetPushTokenRequestData.
     */
    fun getPlatformName(): String
    fun getCurrentManager(): BaseTokenListener
}
