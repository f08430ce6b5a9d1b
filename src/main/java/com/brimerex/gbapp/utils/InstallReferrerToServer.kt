/*
 * Pairs a platform name with referrer info text. AppGallery and GooglePlay fix the platform
 * string, while Full takes any platform the caller passes.
 */
package com.brimerex.gbapp.utils

import com.google.gson.annotations.SerializedName
import com.brimerex.gbapp.api.responses.Platforms

sealed class InstallReferrerToServer(
    @Platforms val platform: String,
    @SerializedName("referrer_info")
    val referrerInfo: String
) {
    class AppGallery(referrerInfo: String) : InstallReferrerToServer(
        platform = "APP_GALLERY",
        referrerInfo = referrerInfo
    )

    class GooglePlay(referrerInfo: String) : InstallReferrerToServer(
        platform = "GOOGLE_PLAY",
        referrerInfo = referrerInfo
    )

    class Full(platform: String, referrerInfo: String) : InstallReferrerToServer(
        platform = platform,
        referrerInfo = referrerInfo
    )
}
