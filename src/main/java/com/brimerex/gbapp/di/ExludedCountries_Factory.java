/*
 * Supplies new ExludedCountries objects, which need no constructor arguments, through one shared
 * Dagger factory.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ExludedCountries_Factory implements Factory<ExludedCountries> {
  @Override
  public ExludedCountries get() {
    return newInstance();
  }

  public static ExludedCountries_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExludedCountries newInstance() {
    return new ExludedCountries();
  }

  /**
   * Lazy holder: the factory is built on the first create() call and then reused.
   */
  private static final class InstanceHolder {
    static final ExludedCountries_Factory INSTANCE = new ExludedCountries_Factory();
  }
}
