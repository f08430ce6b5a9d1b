/*
 * Holds remote feature settings, where null means the setting was never supplied.
 */
package com.brimerex.gbapp.longLife

data class Config(
    val isTinkoffActive: Boolean? = null,
    val isSberActive: Boolean? = null,
    val vkAppId: String? = null,
    val vkSecretKey: String? = null,
    val useGtm: Boolean? = null,
    val checkCaptchaForV3Sms: Boolean? = null
)
