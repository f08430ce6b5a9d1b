/*
 * Sets five fields of an existing EventsManager from providers stored at construction: logger,
 * configuration, event buffer, predefined statistics and data source. injectMembers calls get() on
 * each provider once per call, in that order, and assigns the results directly. Values already on
 * the instance are overwritten, and the fields must stay visible to this package. Each static
 * inject method assigns one field, so a caller that already holds a value can set it without a
 * provider.
 */
package com.brimerex.gbapp.core;

import com.brimerex.gbapp.core.db.event.Event;
import com.brimerex.gbapp.utils.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

import liveData.buffer.BufferedLiveData;

public final class EventsManager_MembersInjector implements MembersInjector<EventsManager> {
  private final Provider<Logger> mLoggerProvider;

  private final Provider<EventsManagerConfiguration> mConfigurationProvider;

  private final Provider<BufferedLiveData<Event>> mEventsBufferProvider;

  private final Provider<PredefinedStatistics> mPredefinedStatisticsProvider;

  private final Provider<IData> mDataProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public EventsManager_MembersInjector(Provider<Logger> mLoggerProvider,
      Provider<EventsManagerConfiguration> mConfigurationProvider,
      Provider<BufferedLiveData<Event>> mEventsBufferProvider,
      Provider<PredefinedStatistics> mPredefinedStatisticsProvider,
      Provider<IData> mDataProvider) {
    this.mLoggerProvider = mLoggerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mEventsBufferProvider = mEventsBufferProvider;
    this.mPredefinedStatisticsProvider = mPredefinedStatisticsProvider;
    this.mDataProvider = mDataProvider;
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<EventsManager> create(Provider<Logger> mLoggerProvider,
      Provider<EventsManagerConfiguration> mConfigurationProvider,
      Provider<BufferedLiveData<Event>> mEventsBufferProvider,
      Provider<PredefinedStatistics> mPredefinedStatisticsProvider,
      Provider<IData> mDataProvider) {
    return new EventsManager_MembersInjector(
        mLoggerProvider,
        mConfigurationProvider,
        mEventsBufferProvider,
        mPredefinedStatisticsProvider,
        mDataProvider);
  }

  @Override
  public void injectMembers(EventsManager instance) {
    // With a null instance, this throws NullPointerException in injectMLogger after the logger
    // provider has already been called.
    injectMLogger(instance, mLoggerProvider.get());
    injectMConfiguration(instance, mConfigurationProvider.get());
    injectMEventsBuffer(instance, mEventsBufferProvider.get());
    injectMPredefinedStatistics(instance, mPredefinedStatisticsProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  public static void injectMLogger(EventsManager instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }

  public static void injectMConfiguration(EventsManager instance,
      EventsManagerConfiguration mConfiguration) {
    instance.mConfiguration = mConfiguration;
  }

  public static void injectMEventsBuffer(EventsManager instance,
      BufferedLiveData<Event> mEventsBuffer) {
    instance.mEventsBuffer = mEventsBuffer;
  }

  public static void injectMPredefinedStatistics(EventsManager instance,
      PredefinedStatistics mPredefinedStatistics) {
    instance.mPredefinedStatistics = mPredefinedStatistics;
  }

  public static void injectMData(EventsManager instance, IData mData) {
    instance.mData = mData;
  }
}
