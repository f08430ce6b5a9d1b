/*
 * Builds NewEvents objects from an Api, a DB and a Log. create() stores the providers. Each get()
 * resolves them, Api first and Log last, and passes the values to the NewEvents constructor,
 * giving a new object per call.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class NewEvents_Factory implements Factory<NewEvents> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  private NewEvents_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  @Override
  public NewEvents get() {
    return newInstance(mApiProvider.get(), mDBProvider.get(), mLoggerProvider.get());
  }

  public static NewEvents_Factory create(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    return new NewEvents_Factory(mApiProvider, mDBProvider, mLoggerProvider);
  }

  /**
   * Builds a NewEvents directly from values the caller already has.
   */
  public static NewEvents newInstance(Api mApi, DB mDB, Log mLogger) {
    return new NewEvents(mApi, mDB, mLogger);
  }
}
