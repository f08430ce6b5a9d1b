/*
 * Looks up Android resources by an Int id and returns a fallback when the id is not found,
 * converts between epoch milliseconds and dd.MM.yyyy date strings, and formats plurals. Plural
 * lookups go through one PluralResources instance that is built on the first call and then reused.
 */
package com.brimerex.gbapp.extensions.resources

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable

import androidx.compose.ui.graphics.Color

import com.plurals.PluralResources

import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

inline fun Int.getString(context: Context, default: String = ""): String {
    return try {
        context.resources.getString(this)
    } catch (e: Resources.NotFoundException) {
        default
    }
}

/**
 * The default id goes through the String-default overload, so if both ids are missing the result
 * is "".
 */
inline fun Int.getString(context: Context, default: Int): String {
    return this.getString(context, default.getString(context))
}

inline fun Int.getStringWithoutZero(zeroValue: String): String {
    return if (this == 0) {
        zeroValue
    } else {
        this.toString()
    }
}

/** Treats the receiver itself as an ARGB color value. */
inline fun Int.getComposeColor(context: Context, default: Color = Color.Black): Color {
    return Color(this)
}

/**
 * The default 0xFF000000 is opaque black as an ARGB int.
 */
inline fun Int.getColor(context: Context, default: Int = 0xFF000000.toInt()): Int {
    return try {
        context.resources.getColor(this)
    } catch (e: Resources.NotFoundException) {
        default
    }
}

inline fun Int.getDimen(context: Context, default: Float = 0f): Float {
    return try {
        context.resources.getDimension(this)
    } catch (e: Resources.NotFoundException) {
        default
    }
}

inline fun Int.getInt(context: Context, default: Int = 0): Int {
    return try {
        context.resources.getInteger(this)
    } catch (e: Resources.NotFoundException) {
        default
    }
}

inline fun Int.getDrawable(context: Context): Drawable? {
    return try {
        context.resources.getDrawable(this, context.theme)
    } catch (e: Resources.NotFoundException) {
        null
    }
}

fun getDateFromTimestamp(timestamp: Long): String {
    // Zero counts as "no date" and gives an empty string instead of the epoch date.
    if(timestamp == 0L) { return "" }
    val df = SimpleDateFormat("dd.MM.yyyy")
    return df.format(Date(Timestamp((timestamp)).time))
}

/**
 * An unparsable string is printed and gives 0, which getDateFromTimestamp turns back into "".
 */
fun getTimestampFromString(dateString: String): Long {
    val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
    try {
        val mDate = simpleDateFormat.parse(dateString)
        return mDate!!.time
    } catch (e: ParseException) {
        println("Exception :$e")
    }
    return 0
}

inline fun Int.getStringArray(context: Context): Array<out String> {
    return try {
        context.resources.getStringArray(this)
    } catch (e: Resources.NotFoundException) {
        // A missing id gives a one-element array holding "", not an empty array.
        arrayOf("")
    }
}

inline fun Int.getIntArray(context: Context, default: Int = 0): IntArray {
    return try {
        context.resources.getIntArray(this)
    } catch (e: Resources.NotFoundException) {
        // A missing id gives a single-element array holding the default.
        IntArray(1) { default }
    }
}

/**
 * Index 0 of the configuration's locale list is the highest-priority locale.
 */
fun getCurrentLocale(context: Context): Locale = context.resources.configuration.locales[0]!!

/**
 * Set on the first plural lookup and then kept, so later calls reuse the first context's
 * resources.
 */
private var pluralResources: PluralResources? = null

@Throws(NoSuchMethodException::class)
private fun getPluralResources(context: Context) =
    pluralResources ?: PluralResources(context.resources).also {
        pluralResources = it
    }

@Throws(NoSuchMethodException::class)
fun Int.getPlural(context: Context, quantity: Int, vararg formatArgs: Any?) =
    getPluralResources(context).getQuantityString(this, quantity, *formatArgs)

@Throws(NoSuchMethodException::class)
fun Int.getPlural(context: Context, quantity: Int) = getPlural(context, quantity, quantity)

/**
 * There is no fallback here, so a missing id throws Resources.NotFoundException. The caller owns
 * the TypedArray and should recycle it.
 */
inline fun Int.getDrawableArray(context: Context): TypedArray {
    return context.resources.obtainTypedArray(this)
}
