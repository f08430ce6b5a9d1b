/*
 * Context and TextView helpers: a device identifier from the secure Android ID with a build-string
 * fallback, inflater and window manager lookup, display metrics and size in pixels, and replacing
 * one compound drawable on a TextView.
 */
package com.brimerex.gbapp.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Side indices for replaceDrawable; they follow the order of compoundDrawablesRelative, so LEFT
 * and RIGHT mean start and end.
 */
const val LEFT = 0
const val TOP = 1
const val RIGHT = 2
const val BOTTOM = 3

@SuppressLint("HardwareIds")
fun Context.generateDeviceId(): String =
    getSecureAndroidID()
        ?: "${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT}"

@SuppressLint("DeprecatedHardwareIds")
fun Context.getSecureAndroidID(): String? {
    return Settings.Secure.getString(
        this.contentResolver,
        Settings.Secure.ANDROID_ID
    )
}

fun Context.layoutInflater(): LayoutInflater {
    return LayoutInflater.from(this)
}

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

fun Context.getDisplayMetrics(): DisplayMetrics {
    val displayMetrics = DisplayMetrics()
    (this as? Activity)?.let {
        @Suppress("DEPRECATION")
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            it.display?.getRealMetrics(displayMetrics)
        } else {
            it.windowManager.defaultDisplay?.getMetrics(displayMetrics)
        }
    }
    return displayMetrics
}

fun Context.getPoint(): Point {
    val displayMetrics = getDisplayMetrics()
    return Point(
        displayMetrics.widthPixels,
        displayMetrics.heightPixels
    )
}

/** Replaces the compound drawable at a position (0 start, 1 top, 2 end, 3 bottom) and keeps the others. */
fun TextView.replaceDrawable(drawable: Drawable?, @DrawableSide position: Int) {
    val drawables = compoundDrawablesRelative
    drawables[position] = drawable
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
}

fun TextView.replaceDrawable(@DrawableRes resource: Int, @DrawableSide position: Int) =
    replaceDrawable(if (resource == 0) null else AppCompatResources.getDrawable(context, resource), position)
