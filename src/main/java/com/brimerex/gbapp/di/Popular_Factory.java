/*
 * Builds Popular objects from an Api, a DB and a Log. create() keeps the three providers. Each
 * get() resolves them in order at call time and constructs a new Popular from the values.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class Popular_Factory implements Factory<Popular> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  private Popular_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  @Override
  public Popular get() {
    return newInstance(mApiProvider.get(), mDBProvider.get(), mLoggerProvider.get());
  }

  public static Popular_Factory create(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    return new Popular_Factory(mApiProvider, mDBProvider, mLoggerProvider);
  }

  /**
   * Direct construction for callers that already hold the three values.
   */
  public static Popular newInstance(Api mApi, DB mDB, Log mLogger) {
    return new Popular(mApi, mDB, mLogger);
  }
}
