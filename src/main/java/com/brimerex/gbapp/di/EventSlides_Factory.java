/*
 * Builds EventSlides objects from an Api, a DB and a Log. create() keeps the three providers.
 * get() resolves them at call time, in the constructor's argument order, and returns a new
 * EventSlides on every call.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class EventSlides_Factory implements Factory<EventSlides> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  /**
   * Private, so a factory can only be obtained through create().
   */
  private EventSlides_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  @Override
  public EventSlides get() {
    return newInstance(mApiProvider.get(), mDBProvider.get(), mLoggerProvider.get());
  }

  public static EventSlides_Factory create(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    return new EventSlides_Factory(mApiProvider, mDBProvider, mLoggerProvider);
  }

  /**
   * Lets callers that already hold the three values build an EventSlides without going through
   * providers.
   */
  public static EventSlides newInstance(Api mApi, DB mDB, Log mLogger) {
    return new EventSlides(mApi, mDB, mLogger);
  }
}
