/*
 * Supplies the device model and OS release from Build, together with fixed app version, OS and
 * platform strings. The no-postfix version strips "-DEBUG".
 */
package com.brimerex.gbapp.utils.extensions

import android.os.Build

fun getDeviceName(): String = Build.MODEL

fun getOsVersion(): String = Build.VERSION.RELEASE

fun getNoPostfixAppVersion() = getAppVersion().replace("-DEBUG", "")

fun getAppVersion(): String = "5.6.2"

fun getOS(): String = "ANDROID"

fun getPlatform(): String = "GOOGLE_PLAY"
