/*
 * Wraps the install referrer URL in the server payload for each store. Only Full also carries the
 * platform.
 */
package com.brimerex.gbapp.utils.extensions

import com.brimerex.gbapp.api.responses.Platforms
import com.brimerex.gbapp.utils.InstallReferrerInfo
import com.brimerex.gbapp.utils.InstallReferrerToServer

fun InstallReferrerInfo.toServerData(@Platforms platform: String): InstallReferrerToServer =
    InstallReferrerToServer.Full(
        platform = platform,
        referrerInfo = referrerUrl
    )

fun InstallReferrerInfo.HuaweiServerData(): InstallReferrerToServer =
    InstallReferrerToServer.AppGallery(
        referrerInfo = referrerUrl
    )

fun InstallReferrerInfo.GoogleServerData(): InstallReferrerToServer =
    InstallReferrerToServer.GooglePlay(
        referrerInfo = referrerUrl
    )
