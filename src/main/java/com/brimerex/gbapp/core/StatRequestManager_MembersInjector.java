/*
 * Sets the logger, request configuration, DbManager, event buffer and component holder fields of
 * an existing StatRequestManager. injectMembers calls get() on each stored provider once per call,
 * in that order, and assigns each result straight to its field, overwriting earlier values. The
 * static inject methods each set one field, so values can be assigned without providers.
 * Assignment is direct, so the target fields must stay visible to this package.
 */
package com.brimerex.gbapp.core;

import com.brimerex.gbapp.core.db.event.Event;
import com.brimerex.gbapp.utils.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

import liveData.buffer.BufferedLiveData;

public final class StatRequestManager_MembersInjector implements MembersInjector<StatRequestManager> {
  private final Provider<Logger> mLoggerProvider;

  private final Provider<RequestManagerConfiguration> mConfigurationProvider;

  private final Provider<DbManager> mDbManagerProvider;

  private final Provider<BufferedLiveData<Event>> mEventsBufferProvider;

  /**
   * Supplies the IComponent stored in mComponentHolder; the inject method takes the field's name,
   * not the type's.
   */
  private final Provider<IComponent> mComponentHolderProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers.
   */
  public StatRequestManager_MembersInjector(
      Provider<Logger> mLoggerProvider,
      Provider<RequestManagerConfiguration> mConfigurationProvider,
      Provider<DbManager> mDbManagerProvider,
      Provider<BufferedLiveData<Event>> mEventsBufferProvider,
      Provider<IComponent> mComponentHolderProvider) {
    this.mLoggerProvider = mLoggerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mDbManagerProvider = mDbManagerProvider;
    this.mEventsBufferProvider = mEventsBufferProvider;
    this.mComponentHolderProvider = mComponentHolderProvider;
  }

  public static MembersInjector<StatRequestManager> create(
      Provider<Logger> mLoggerProvider,
      Provider<RequestManagerConfiguration> mConfigurationProvider,
      Provider<DbManager> mDbManagerProvider,
      Provider<BufferedLiveData<Event>> mEventsBufferProvider,
      Provider<IComponent> mComponentHolderProvider) {
    return new StatRequestManager_MembersInjector(
        mLoggerProvider,
        mConfigurationProvider,
        mDbManagerProvider,
        mEventsBufferProvider,
        mComponentHolderProvider);
  }

  @Override
  public void injectMembers(StatRequestManager instance) {
    injectMLogger(instance, mLoggerProvider.get());
    injectMConfiguration(instance, mConfigurationProvider.get());
    injectMDbManager(instance, mDbManagerProvider.get());
    injectMEventsBuffer(instance, mEventsBufferProvider.get());
    injectMComponentHolder(instance, mComponentHolderProvider.get());
  }

  public static void injectMLogger(StatRequestManager instance,
      Logger mLogger) {
    instance.mLogger = mLogger;
  }

  public static void injectMConfiguration(StatRequestManager instance,
      RequestManagerConfiguration mConfiguration) {
    instance.mConfiguration = mConfiguration;
  }

  public static void injectMDbManager(StatRequestManager instance,
      DbManager mDbManager) {
    instance.mDbManager = mDbManager;
  }

  public static void injectMEventsBuffer(StatRequestManager instance,
      BufferedLiveData<Event> mEventsBuffer) {
    instance.mEventsBuffer = mEventsBuffer;
  }

  public static void injectMComponentHolder(StatRequestManager instance,
      IComponent mComponentHolder) {
    instance.mComponentHolder = mComponentHolder;
  }
}
