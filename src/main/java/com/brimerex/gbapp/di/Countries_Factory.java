/*
 * Builds Countries objects for a Dagger object graph from two inputs, a CountryCodeToRegionCodes
 * and an ExludedCountries. create() stores one provider for each. Every get() pulls a value from
 * both providers at that moment and passes them to newInstance(), which calls the Countries
 * constructor, so each call returns a new Countries object.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class Countries_Factory implements Factory<Countries> {
  private final Provider<CountryCodeToRegionCodes> countryCodeToRegionCodeMapProvider;

  private final Provider<ExludedCountries> excludeProvider;

  private Countries_Factory(Provider<CountryCodeToRegionCodes> countryCodeToRegionCodeMapProvider,
      Provider<ExludedCountries> excludeProvider) {
    this.countryCodeToRegionCodeMapProvider = countryCodeToRegionCodeMapProvider;
    this.excludeProvider = excludeProvider;
  }

  @Override
  public Countries get() {
    // Java evaluates arguments left to right, so the region-code provider is asked before the
    // exclude provider; if the first throws, the second is never called.
    return newInstance(countryCodeToRegionCodeMapProvider.get(), excludeProvider.get());
  }

  public static Countries_Factory create(
      Provider<CountryCodeToRegionCodes> countryCodeToRegionCodeMapProvider,
      Provider<ExludedCountries> excludeProvider) {
    return new Countries_Factory(countryCodeToRegionCodeMapProvider, excludeProvider);
  }

  public static Countries newInstance(CountryCodeToRegionCodes countryCodeToRegionCodeMap,
      ExludedCountries exclude) {
    return new Countries(countryCodeToRegionCodeMap, exclude);
  }
}
