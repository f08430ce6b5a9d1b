/*
 * Supplies fixed platform, OS and version strings plus device details read from Build. The version
 * can be stripped of its suffixes, and a profile can be turned into a support text block.
 */
package com.brimerex.gbapp.util.extensions

import android.os.Build
import com.brimerex.gbapp.App
import com.brimerex.gbapp.BuildConfig
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.UserProfileResponse

val platform get() = "GOOGLE_PLAY"

val OS get() = "ANDROID"

val deviceName: String get() = Build.MODEL

val osVersion: String get() = Build.VERSION.RELEASE

val appVersion get() = "7.9.20-GOOGLE_PLAY"

/**
 * The pattern is rebuilt on each read from three platform-name string resources, so App.context
 * must already be set. Any matching suffix is removed, for example "1.0-QA" becomes "1.0".
 */
val noPostfixAppVersion: String get() {
    val regex = Regex(
        "\\-DEBUG|-QA|-${R.string.platform_name_google_play.getString(App.context)}|-" +
                "${R.string.platform_name_app_gallery.getString(App.context)}|-" +
                R.string.platform_name_ru_store.getString(App.context)
    )

    return regex.replace(appVersion, "")
}

fun isNeedForceUpdate() = BuildConfig.IS_NEED_FORCE_UPDATE

val device get() = "${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT}"

/**
 * The app version line shows the profile's own version field, not appVersion.
 */
fun UserProfileResponse.debugInfo() = "Device: $device" +
        "\nOS version: $OS $osVersion" +
        "\nApp version: $version" +
        "\nSupport Id: ${external_ids.support_id}"
