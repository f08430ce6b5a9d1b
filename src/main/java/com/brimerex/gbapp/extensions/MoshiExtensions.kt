/*
 * Lazily builds one shared Moshi instance and wraps it in reified helpers that turn a string into
 * a typed value or a value into JSON. Moshi consults adapters in the order they are added, so
 * earlier factories win.
 */
package com.brimerex.gbapp.extensions

import com.brimerex.gbapp.extensions.moshi.customData.CalendarAdapter
import com.brimerex.gbapp.extensions.moshi.customData.DatesTxtDetailedListAdapter
import com.brimerex.gbapp.extensions.moshi.nullsafe.NullSafeKotlinJsonAdapterFactory
import com.brimerex.gbapp.extensions.moshi.nullsafe.NullSafeStandardJsonAdapters
import com.brimerex.gbapp.models.data.DatesTxtDetailedList
import com.squareup.moshi.Moshi

val moshi: Moshi by lazy {
    Moshi.Builder()
        .add(NullSafeStandardJsonAdapters.FACTORY)
        .add { type, _, m -> if (type == DatesTxtDetailedList::class.java) DatesTxtDetailedListAdapter(m) else null }
        .add(NullSafeKotlinJsonAdapterFactory())
        .add(CalendarAdapter())
        .build()
}

/**
 * T::class.java drops type arguments, so a List<X> is looked up as the raw List class.
 */
inline fun <reified T> String.fromJson(): T? = moshi.adapter(T::class.java).fromJson(this)
inline fun <reified T> T.toJson(): String = moshi.adapter(T::class.java).toJson(this)
