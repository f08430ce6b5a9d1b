/*
 * Supplies new NavigationState objects, which need no dependencies, through one shared Dagger
 * factory.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class NavigationState_Factory implements Factory<NavigationState> {
  @Override
  public NavigationState get() {
    return newInstance();
  }

  public static NavigationState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationState newInstance() {
    return new NavigationState();
  }

  /**
   * Built on the first create() call and returned by every later one.
   */
  private static final class InstanceHolder {
    static final NavigationState_Factory INSTANCE = new NavigationState_Factory();
  }
}
