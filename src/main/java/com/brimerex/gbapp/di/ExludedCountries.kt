/*
 * Singleton holder of a fixed list of CountryInfo entries, built from nine calling codes on first
 * access. The list is a mutable ArrayList handed to every caller, so a change made through one
 * injection is seen by all.
 */
package com.brimerex.gbapp.di

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExludedCountries @Inject constructor() {
  // Non-geographic international calling codes
  val instance: ArrayList<CountryInfo> by lazy {
    arrayListOf(
      CountryInfo.setCountryCode(800),
      CountryInfo.setCountryCode(808),
      CountryInfo.setCountryCode(870),
      CountryInfo.setCountryCode(878),
      CountryInfo.setCountryCode(881),
      CountryInfo.setCountryCode(882),
      CountryInfo.setCountryCode(883),
      CountryInfo.setCountryCode(888),
      CountryInfo.setCountryCode(979),
    )
  }
}
