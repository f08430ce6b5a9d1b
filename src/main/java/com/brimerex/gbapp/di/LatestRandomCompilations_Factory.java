/*
 * Builds LatestRandomCompilations objects from an Api, a DB and a Log. create() wraps the three
 * providers in a new factory. Each get() resolves them in argument order and hands the values to
 * newInstance(), which calls the constructor, so every call returns a separate object.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class LatestRandomCompilations_Factory implements Factory<LatestRandomCompilations> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  private LatestRandomCompilations_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  @Override
  public LatestRandomCompilations get() {
    // If any provider throws, the ones after it are never asked and no object is built.
    return newInstance(mApiProvider.get(), mDBProvider.get(), mLoggerProvider.get());
  }

  public static LatestRandomCompilations_Factory create(Provider<Api> mApiProvider,
      Provider<DB> mDBProvider, Provider<Log> mLoggerProvider) {
    return new LatestRandomCompilations_Factory(mApiProvider, mDBProvider, mLoggerProvider);
  }

  public static LatestRandomCompilations newInstance(Api mApi, DB mDB, Log mLogger) {
    return new LatestRandomCompilations(mApi, mDB, mLogger);
  }
}
