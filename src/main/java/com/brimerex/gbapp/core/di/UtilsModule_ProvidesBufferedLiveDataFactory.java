/*
 * Builds the Event buffer from the module using an EventsManagerConfiguration, and a null result
 * from the module throws NullPointerException. get() asks its configuration provider on each call,
 * whereas the component calls the static method once through its cached provider, passing a
 * configuration fetched directly from the module.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.core.EventsManagerConfiguration;
import com.brimerex.gbapp.core.db.event.Event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import liveData.buffer.BufferedLiveData;

public final class UtilsModule_ProvidesBufferedLiveDataFactory implements Factory<BufferedLiveData<Event>> {
  private final UtilsModule module;

  private final Provider<EventsManagerConfiguration> eventsManagerConfigurationProvider;

  public UtilsModule_ProvidesBufferedLiveDataFactory(UtilsModule module,
      Provider<EventsManagerConfiguration> eventsManagerConfigurationProvider) {
    this.module = module;
    this.eventsManagerConfigurationProvider = eventsManagerConfigurationProvider;
  }

  @Override
  public BufferedLiveData<Event> get() {
    return providesBufferedLiveData(module, eventsManagerConfigurationProvider.get());
  }

  public static UtilsModule_ProvidesBufferedLiveDataFactory create(UtilsModule module,
      Provider<EventsManagerConfiguration> eventsManagerConfigurationProvider) {
    return new UtilsModule_ProvidesBufferedLiveDataFactory(module, eventsManagerConfigurationProvider);
  }

  /**
   * The same configuration type also goes into EventsManager injection, so both the buffer and
   * that manager take their settings from the module's providesEventsManagerConfiguration.
   */
  public static BufferedLiveData<Event> providesBufferedLiveData(UtilsModule instance,
      EventsManagerConfiguration eventsManagerConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesBufferedLiveData(eventsManagerConfiguration));
  }
}
