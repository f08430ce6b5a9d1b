/*
 * Builds GbRecommends objects from an Api, a DB and a Log. create() keeps the three providers.
 * Each get() asks them for values in argument order at call time and passes the values to the
 * GbRecommends constructor.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class GbRecommends_Factory implements Factory<GbRecommends> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  private GbRecommends_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  @Override
  public GbRecommends get() {
    return newInstance(mApiProvider.get(), mDBProvider.get(), mLoggerProvider.get());
  }

  public static GbRecommends_Factory create(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    return new GbRecommends_Factory(mApiProvider, mDBProvider, mLoggerProvider);
  }

  /**
   * newInstance() is the single place that calls the constructor; get() routes through it, so the
   * argument order here must match the constructor.
   */
  public static GbRecommends newInstance(Api mApi, DB mDB, Log mLogger) {
    return new GbRecommends(mApi, mDB, mLogger);
  }
}
