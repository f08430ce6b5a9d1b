/*
 * Looks up Android resources by id through Int extensions that return a fallback instead of
 * throwing Resources.NotFoundException. It also converts dates to and from dd.MM.yyyy strings.
 * Calls without an explicit context use an application context that is fetched lazily from
 * App.appComponent on first use, so that component must be ready by then. Plurals go through a
 * PluralResources object built over the same resources.
 */
package com.brimerex.gbapp.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.brimerex.gbapp.App
import com.plurals.PluralResources
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Int.getString(context: Context = mContext, default : String = "") : String{
    return try {
        context.resources.getString(this)
    } catch (e: Resources.NotFoundException){
        default
    }
}

/**
 * The default is itself a string resource id, resolved with an empty-string fallback before the
 * main lookup.
 */
fun Int.getString(context: Context = mContext, default : Int) : String{
    return getString(context, default.getString())
}

/**
 * Example: 0 with zeroValue "-" gives "-", and 7 gives "7".
 */
fun Int.getStringWithoutZero(zeroValue : String) : String{
    return if(this != 0) this.toString() else zeroValue
}

fun Int.getColor(context: Context = mContext, default : Int = Color.BLACK) : Int{
    return try {
        context.resources.getColor(this)
    } catch (e: Resources.NotFoundException){
        default
    }
}

fun Int.getDimen(context: Context = mContext, default : Float = 0f) : Float{
    return try {
        context.resources.getDimension(this)
    } catch (e: Resources.NotFoundException){
        default
    }
}

fun Int.getInt(context: Context = mContext, default : Int = 0) : Int{
    return try {
        context.resources.getInteger(this)
    } catch (e: Resources.NotFoundException){
        default
    }
}

fun Int.getDrawable() : Drawable?{
    return try {
        mContext.resources.getDrawable(this, mContext.theme)
    } catch (e: Resources.NotFoundException){
        null
    }
}

fun getDateFromTimestamp(timestamp: Long): String {
    // A zero timestamp means no date, and getTimestampFromString returns 0L for unparsable text,
    // so the two agree.
    if(timestamp == 0L) return ""
    val netDate = Date(Timestamp(timestamp).time)
    // SimpleDateFormat without a locale or zone uses the device defaults, so the day shown follows
    // local time.
    val sdf = SimpleDateFormat("dd.MM.yyyy")
    return sdf.format(netDate)
}

fun getTimestampFromString(dateString : String) : Long {
    val sdf = SimpleDateFormat("dd.MM.yyyy")
    return try {
        val mDate = sdf.parse(dateString) as Date
        mDate.time
    } catch (e: ParseException) {
        println("Exception :$e")
        0L
    }
}

fun Int.getStringArray(context: Context = mContext) : Array<String> {
    return try {
        context.resources.getStringArray(this)
    } catch (e: Resources.NotFoundException){
        // A missing array yields one empty string rather than an empty array, so callers still see
        // size 1.
        arrayOf("")
    }
}

fun Int.getIntArray(default : Int = 0) : IntArray {
    val resources = mContext.resources
    return try {
        resources.getIntArray(this)
    } catch (e: Resources.NotFoundException){
        intArrayOf(default)
    }
}

fun getCurrentLocale() : Locale {
    return mContext.resources.configuration.locales[0]
}

fun Int.getPlural(quantity: Int, vararg formatArgs : Any): String {
    return mPluralResources.getQuantityString(this, quantity, *formatArgs)
}

fun Int.getPlural(quantity: Int): String {
    // The quantity also fills the first format placeholder, so quantity 3 turns %d into 3.
    return mPluralResources.getQuantityString(this, quantity, quantity)
}

/**
 * A TypedArray from obtainTypedArray should be recycled by the caller once read.
 */
fun Int.getDrawableArray(): TypedArray = mContext.resources.obtainTypedArray(this)

private val mContext: Context by lazy {
    App.appComponent.appContext()
}

private val mPluralResources: PluralResources by lazy {PluralResources(mContext.resources)}

// The same lookups in call form, as most callers write them: getString(R.string.name)
fun getString(id: Int): String = id.getString()

fun getColor(id: Int): Int = id.getColor()

fun getDimen(id: Int): Float = id.getDimen()

/**
 * Int.getDrawable() compiles to a static getDrawable(int), so the JvmName is needed to avoid a JVM
 * signature clash.
 */
@JvmName("getDrawableById")
fun getDrawable(id: Int): Drawable? = id.getDrawable()

fun getStringArray(id: Int): Array<String> = id.getStringArray()

@JvmName("getDrawableArrayById")
fun getDrawableArray(id: Int): TypedArray = id.getDrawableArray()

@JvmName("getPluralById")
fun getPlural(id: Int, quantity: Int): String = id.getPlural(quantity)
