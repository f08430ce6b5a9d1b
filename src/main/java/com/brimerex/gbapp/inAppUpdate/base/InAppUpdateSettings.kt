package com.brimerex.gbapp.inAppUpdate.base

/**
 * What the in-app update flow remembers between checks: the day (epoch day) the user last dismissed
 * an update prompt, null when never.
 */
interface InAppUpdateSettings {
    var declinedUpdateDay: Long?
}

class InMemoryInAppUpdateSettings : InAppUpdateSettings {
    override var declinedUpdateDay: Long? = null
}

/**
 * Priority thresholds and prompt intervals (days) of rememberGoogleInAppUpdateState, in its order.
 */
data class NumberSettings(
    val highPrioritizeUpdates: Int,
    val mediumPrioritizeUpdates: Int,
    val promptIntervalHighPrioritizeUpdateInDays: Int,
    val promptIntervalMediumPrioritizeUpdateInDays: Int,
    val promptIntervalLowPrioritizeUpdateInDays: Int,
)
