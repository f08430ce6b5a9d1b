/*
 * Creates BottomBannerState objects, which need no dependencies; get() makes a new one on each
 * call.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;

public final class BottomBannerState_Factory implements Factory<BottomBannerState> {
  @Override
  public BottomBannerState get() {
    return newInstance();
  }

  public static BottomBannerState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomBannerState newInstance() {
    return new BottomBannerState();
  }

  /**
   * The holder class defers creating the one shared factory until create() is first called,
   * relying on lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final BottomBannerState_Factory INSTANCE = new BottomBannerState_Factory();
  }
}
