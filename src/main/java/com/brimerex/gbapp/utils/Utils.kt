/*
 * Wraps a Context to read the default display size and the theme's action bar height in pixels,
 * both recomputed on each access.
 */
package com.brimerex.gbapp.utils

import android.content.Context
import android.graphics.Point
import android.util.TypedValue

class Utils(private val mContext: Context) {

    val screenSize: Point
        get() {
            val size = Point()
            mContext.windowManager.defaultDisplay.getSize(size)
            return size
        }

    val toolbarHeight: Int
        get() {
            val tv = TypedValue()
            if (mContext.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
                return TypedValue.complexToDimensionPixelSize(tv.data, mContext.resources.displayMetrics)
            // Zero when the theme has no actionBarSize attribute.
            return 0
        }

}
