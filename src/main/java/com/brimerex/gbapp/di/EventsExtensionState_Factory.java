/*
 * Supplies new EventsExtensionState objects, which take no dependencies, through Dagger's Factory
 * interface, using one shared factory.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class EventsExtensionState_Factory implements Factory<EventsExtensionState> {
  @Override
  public EventsExtensionState get() {
    return newInstance();
  }

  public static EventsExtensionState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventsExtensionState newInstance() {
    return new EventsExtensionState();
  }

  /**
   * Created when create() first loads this class; every later create() returns the same INSTANCE.
   */
  private static final class InstanceHolder {
    static final EventsExtensionState_Factory INSTANCE = new EventsExtensionState_Factory();
  }
}
