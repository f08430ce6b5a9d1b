/*
 * Supplies new HostErrorState objects, which take no dependencies, through one shared Dagger
 * factory.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class HostErrorState_Factory implements Factory<HostErrorState> {
  @Override
  public HostErrorState get() {
    return newInstance();
  }

  public static HostErrorState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostErrorState newInstance() {
    return new HostErrorState();
  }

  /**
   * The JVM initializes this holder once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final HostErrorState_Factory INSTANCE = new HostErrorState_Factory();
  }
}
