/*
 * Builds a new AppMetrics from an Api, a DB and a Log each time get() runs, resolving the three
 * providers in that order and passing their values straight to the constructor.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppMetrics_Factory implements Factory<AppMetrics> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  private AppMetrics_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  @Override
  public AppMetrics get() {
    return newInstance(mApiProvider.get(), mDBProvider.get(), mLoggerProvider.get());
  }

  public static AppMetrics_Factory create(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    return new AppMetrics_Factory(mApiProvider, mDBProvider, mLoggerProvider);
  }

  /**
   * Static path for building an AppMetrics from ready values, with no provider lookup.
   */
  public static AppMetrics newInstance(Api mApi, DB mDB, Log mLogger) {
    return new AppMetrics(mApi, mDB, mLogger);
  }
}
