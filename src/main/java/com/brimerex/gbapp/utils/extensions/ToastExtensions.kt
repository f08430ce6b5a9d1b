/*
 * Shows short or long toasts from strings or string resource ids, using the application context
 * from App.appComponent. Every overload ends in showToast, which skips empty text and does nothing
 * if the toast cannot be inflated.
 */
package com.brimerex.gbapp.utils.extensions

import android.view.InflateException
import android.widget.Toast
import com.brimerex.gbapp.App

fun Int.showShortToast() = getString().showShortToast()

fun Int.showLongToast() = getString().showLongToast()

@JvmName("showShortToastById")
fun showShortToast(id: Int) = id.showShortToast()

@JvmName("showShortToastText")
fun showShortToast(text: String) = text.showShortToast()

fun String.showShortToast() = this.showToast(Toast.LENGTH_SHORT.toLong())

fun String.showLongToast() = this.showToast(Toast.LENGTH_LONG.toLong())

fun String.showToast(duration: Long) {
    val context = App.appComponent.appContext()
    if (this.isNotEmpty()) {
        val toast = try {
            // The Long duration is cast back to Int, so it expects the Toast LENGTH constants.
            Toast.makeText(context, this, duration.toInt()) ?: return
        } catch (e: InflateException) {
            e.printStackTrace()
            return
        }
        toast.show()
    }
}
