/*
 * Bundles install referrer data: the referrer URL, click and install times, and optional
 * instant-launch and channel values.
 */
package com.brimerex.gbapp.utils

data class InstallReferrerInfo(
    val referrerUrl: String,
    val referrerClickTime: Long,
    val appInstallTime: Long,
    val instantExperienceLaunched: Boolean? = null,
    val installChannel: String? = null
)
