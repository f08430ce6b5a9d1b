/*
 * Measures the screen and window for activities. Screen size comes from the shared Utils instance,
 * and status bar height from the window's visible display frame. The toolbar logo margin is
 * derived from the theme's action bar size.
 */
package com.brimerex.gbapp.utils.extensions

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.Utils

private val mUtils: Utils by lazy {
    App.appComponent.utils()
}

fun getScreenSize(): Point = mUtils.screenSize

fun getScreenWidth() = getScreenSize().x

fun getScreenHeight() = getScreenSize().y

fun Activity.getStatusbarHeight(): Int {
    val visibleFrame = Rect()
    window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
    // The top edge of the visible frame is used as the status bar height.
    return visibleFrame.top
}

fun Activity.getToolbarLogoSettings(logo: Drawable? = com.brimerex.gbapp.utils.extensions.getDrawable(R.mipmap.ic_logo)): ToolbarLogoSettings {
    val maxHeight = getActionBarHeightFromStyle()
    val logoHeight = logo?.intrinsicHeight ?: 0
    // Centres the logo vertically. For example, a 168 px bar and a 120 px logo give 48 / 2 = 24.
    // abs keeps the margin positive when the logo is taller than the bar.
    val margin = Math.abs((maxHeight - logoHeight) / 2)
    return ToolbarLogoSettings(margin, logo)
}

fun getVersion() = "5.6.2 (50060002)"

fun Activity.getActionBarHeightFromStyle(): Int {
    val tv = TypedValue()
    // Returns 0 when the theme does not resolve actionBarSize.
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) TypedValue.complexToDimensionPixelSize(tv.data, App.context.resources.displayMetrics) else 0
}
