/*
 * Reads the country list from the Hilt entry point through App.context. Emptiness is a ==
 * comparison against CountryInfo.empty(), so the result follows however CountryInfo defines
 * equality.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.App
import com.brimerex.gbapp.di.CountryInfo
import com.brimerex.gbapp.di.SingletonsEntryPoint
import dagger.hilt.android.EntryPointAccessors

fun countries(): List<CountryInfo> = EntryPointAccessors.fromApplication(
    App.context,
    SingletonsEntryPoint::class.java
).countries.instance

fun CountryInfo.isEmpty(): Boolean {
    return this == CountryInfo.empty()
}

fun CountryInfo.isNotEmpty(): Boolean {
    return !isEmpty()
}
