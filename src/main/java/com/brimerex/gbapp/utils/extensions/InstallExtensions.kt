package com.brimerex.gbapp.utils.extensions

import com.brimerex.gbapp.api.responses.Platforms
import com.brimerex.gbapp.utils.InstallReferrerInfo
import com.brimerex.gbapp.utils.InstallReferrerToServer

/**
 * Only Full carries the platform. All three variants send referrerUrl as the deeplink.
 */
fun InstallReferrerInfo.toServerData(@Platforms platform: String): InstallReferrerToServer =
    InstallReferrerToServer.Full(
        platform = platform,
        deeplink = referrerUrl
    )

fun InstallReferrerInfo.HuaweiServerData(): InstallReferrerToServer =
    InstallReferrerToServer.AppGallery(
        deeplink = referrerUrl
    )

fun InstallReferrerInfo.GoogleServerData(): InstallReferrerToServer =
    InstallReferrerToServer.GooglePlay(
        deeplink = referrerUrl
    )
