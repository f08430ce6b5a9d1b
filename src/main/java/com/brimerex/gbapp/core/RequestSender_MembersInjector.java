/*
 * Sets the logger, Api, request configuration, DbManager and event buffer fields of an existing
 * RequestSender. injectMembers pulls one value from each stored provider per call, in that order,
 * and assigns each value directly, replacing whatever the field held. Nothing is read from the
 * providers before that call. Each static inject method sets a single field, so a caller holding
 * the values can skip the providers.
 */
package com.brimerex.gbapp.core;

import com.brimerex.gbapp.core.api.Api;
import com.brimerex.gbapp.core.db.event.Event;
import com.brimerex.gbapp.utils.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

import liveData.buffer.BufferedLiveData;

public final class RequestSender_MembersInjector implements MembersInjector<RequestSender> {
  private final Provider<Logger> mLoggerProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<RequestManagerConfiguration> mConfigurationProvider;

  /**
   * The DbManager's own fields are set by DbManager_MembersInjector, not here.
   */
  private final Provider<DbManager> mDbManagerProvider;

  private final Provider<BufferedLiveData<Event>> mEventsBufferProvider;

  public RequestSender_MembersInjector(
      Provider<Logger> mLoggerProvider,
      Provider<Api> mApiProvider,
      Provider<RequestManagerConfiguration> mConfigurationProvider,
      Provider<DbManager> mDbManagerProvider,
      Provider<BufferedLiveData<Event>> mEventsBufferProvider) {
    this.mLoggerProvider = mLoggerProvider;
    this.mApiProvider = mApiProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mDbManagerProvider = mDbManagerProvider;
    this.mEventsBufferProvider = mEventsBufferProvider;
  }

  public static MembersInjector<RequestSender> create(
      Provider<Logger> mLoggerProvider,
      Provider<Api> mApiProvider,
      Provider<RequestManagerConfiguration> mConfigurationProvider,
      Provider<DbManager> mDbManagerProvider,
      Provider<BufferedLiveData<Event>> mEventsBufferProvider) {
    return new RequestSender_MembersInjector(
        mLoggerProvider,
        mApiProvider,
        mConfigurationProvider,
        mDbManagerProvider,
        mEventsBufferProvider);
  }

  @Override
  public void injectMembers(RequestSender instance) {
    injectMLogger(instance, mLoggerProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMConfiguration(instance, mConfigurationProvider.get());
    injectMDbManager(instance, mDbManagerProvider.get());
    injectMEventsBuffer(instance, mEventsBufferProvider.get());
  }

  public static void injectMLogger(RequestSender instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }

  public static void injectMApi(RequestSender instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMConfiguration(RequestSender instance,
      RequestManagerConfiguration mConfiguration) {
    instance.mConfiguration = mConfiguration;
  }

  public static void injectMDbManager(RequestSender instance,
      DbManager mDbManager) {
    instance.mDbManager = mDbManager;
  }

  public static void injectMEventsBuffer(RequestSender instance,
      BufferedLiveData<Event> mEventsBuffer) {
    instance.mEventsBuffer = mEventsBuffer;
  }
}
