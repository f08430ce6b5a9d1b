/*
 * String and resource-id extensions that show a short or long toast. Each one funnels into
 * showToast, which skips empty text and logs inflation failures instead of crashing.
 */
package com.brimerex.gbapp.extensions

import android.content.Context
import android.view.InflateException
import android.widget.Toast

import com.brimerex.gbapp.extensions.resources.getString

fun String.showShortToast(context: Context) {
    // Toast length constants are widened to Long here and narrowed back with toInt in showToast.
    this.showToast(context, Toast.LENGTH_SHORT.toLong())
}

fun String.showLongToast(context: Context) {
    this.showToast(context, Toast.LENGTH_LONG.toLong())
}

fun Int.showLongToast(context: Context) {
    // The resource id is turned into text through the getString extension before taking the shared
    // path.
    this.getString(context).showToast(context, Toast.LENGTH_LONG.toLong())
}

fun Int.showShortToast(context: Context) {
    this.getString(context).showToast(context, Toast.LENGTH_SHORT.toLong())
}

fun String.showToast(context: Context, duration: Long) {
    if (this.isNotEmpty()) {
        // If the toast cannot be inflated, it is skipped instead of crashing
        val toast = try {
            Toast.makeText(
                context,
                this,
                duration.toInt()
            )
        } catch (e: InflateException) {
            e.printStackTrace()
            return
        }
        toast?.show()
    }
}
