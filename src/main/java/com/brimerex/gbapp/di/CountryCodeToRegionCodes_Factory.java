/*
 * Supplies new CountryCodeToRegionCodes objects through Dagger's Factory interface. The type needs
 * no dependencies, so one shared factory serves every caller.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class CountryCodeToRegionCodes_Factory implements Factory<CountryCodeToRegionCodes> {
  @Override
  public CountryCodeToRegionCodes get() {
    return newInstance();
  }

  public static CountryCodeToRegionCodes_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryCodeToRegionCodes newInstance() {
    return new CountryCodeToRegionCodes();
  }

  /**
   * Java initializes this holder once, on the first create() call, so every create() returns the
   * same factory.
   */
  private static final class InstanceHolder {
    static final CountryCodeToRegionCodes_Factory INSTANCE = new CountryCodeToRegionCodes_Factory();
  }
}
