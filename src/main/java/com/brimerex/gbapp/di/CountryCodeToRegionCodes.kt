/*
 * Exposes libphonenumber's calling-code-to-region-codes map, fetched on first read of instance and
 * kept for the singleton's lifetime.
 */
package com.brimerex.gbapp.di

import io.michaelrocks.libphonenumber.android.CountryCodeToRegionCodeMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryCodeToRegionCodes @Inject constructor() {
    val instance: Map<Int, List<String>> by lazy {
        CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap()
    }
}
