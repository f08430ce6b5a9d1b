/*
 * Resolves the stored user id and a device identity. userId reads the id from the database through
 * Hilt, while the device helpers derive a numeric id from the Android ID or, failing that, from
 * build fields. printGender maps gender codes to localized strings.
 */
package com.brimerex.gbapp.util.extensions

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.di.SingletonsEntryPoint
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.constants.Gender
import dagger.hilt.android.EntryPointAccessors
import kotlin.math.absoluteValue

fun userId(): Long? {
    // Returns null when the DAO or its stored row is missing.
    return EntryPointAccessors.fromApplication(App.context, SingletonsEntryPoint::class.java).db.instance.userIdDao()
        ?.getById()?.userId
}

/**
 * Falls back to manufacturer, model and product joined by spaces when the Android ID is null.
 */
fun getDeviceId() = getSecureAndroidID() ?: run { Build.MANUFACTURER + " " + Build.MODEL + " " + Build.PRODUCT }

@SuppressLint("HardwareIds")
fun getSecureAndroidID(): String? = Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID)

/**
 * hashCode is an Int, so after widening to Long the absolute value never overflows; for example,
 * -5 becomes 5.
 */
fun String.generateUid() = hashCode().toLong().absoluteValue

/**
 * Numeric id derived from the device id, so it stays the same for as long as the device id does.
 */
fun unregisterUserId() = getDeviceId().generateUid()

/**
 * Only the exact lowercase strings male and female match; any other value returns null.
 */
@Gender fun String.printGender(): String? {
    return when {
        this == "male" -> R.string.male.getString(App.context)
        this == "female" -> R.string.female.getString(App.context)
        else -> null
    }
}
