/*
 * Groups platform, device name, OS, OS version and app version without postfix; each field
 * defaults to a helper call made when an instance is built without that argument.
 */
package com.brimerex.gbapp.ui.eventsDetail

import com.brimerex.gbapp.utils.extensions.getDeviceName
import com.brimerex.gbapp.utils.extensions.getNoPostfixAppVersion
import com.brimerex.gbapp.utils.extensions.getOS
import com.brimerex.gbapp.utils.extensions.getOsVersion
import com.brimerex.gbapp.utils.extensions.getPlatform

data class StatisticData(
    val platform: String = getPlatform(),
    val device: String = getDeviceName(),
    val os: String = getOS(),
    val os_version: String = getOsVersion(),
    val app_version: String = getNoPostfixAppVersion()
)
