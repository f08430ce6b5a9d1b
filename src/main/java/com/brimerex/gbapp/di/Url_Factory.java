/*
 * Creates Url objects through a no-argument constructor and hands out one shared factory instance.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;

public final class Url_Factory implements Factory<Url> {
  @Override
  public Url get() {
    return newInstance();
  }

  public static Url_Factory create() {
    // Returns the same factory object every time, while get still builds a new Url on each call.
    return InstanceHolder.INSTANCE;
  }

  public static Url newInstance() {
    return new Url();
  }

  /**
   * The JVM initializes this class on first use, so INSTANCE is created once, lazily.
   */
  private static final class InstanceHolder {
    static final Url_Factory INSTANCE = new Url_Factory();
  }
}
