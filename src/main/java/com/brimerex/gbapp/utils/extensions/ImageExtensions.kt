/*
 * Turns a Drawable into a Bitmap by drawing it onto a canvas.
 */
package com.brimerex.gbapp.utils.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(): Bitmap? {
    if (this is BitmapDrawable) {
        if (bitmap != null) {
            // Returns the drawable's own bitmap object.
            return bitmap
        }
    }

    // Drawables with no intrinsic size, such as plain colours, are drawn onto a 1×1 bitmap.
    val bitmap: Bitmap? = if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    } else {
        Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
    }

    bitmap?.let {
        val canvas = Canvas(it)
        // This resizes the drawable's bounds to the bitmap.
        this.setBounds(0, 0, canvas.width, canvas.height)
        this.draw(canvas)
    }

    return bitmap
}
