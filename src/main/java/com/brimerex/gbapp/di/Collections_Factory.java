/*
 * Creates Collections objects from an Api, a DB and a Log. get() resolves the three providers and
 * hands the values to newInstance, which calls the constructor.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Collections_Factory implements Factory<Collections> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  private Collections_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  @Override
  public Collections get() {
    return newInstance(mApiProvider.get(), mDBProvider.get(), mLoggerProvider.get());
  }

  public static Collections_Factory create(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    return new Collections_Factory(mApiProvider, mDBProvider, mLoggerProvider);
  }

  /**
   * This Collections is the type from this package; java.util.Collections is not imported, so the
   * name resolves here.
   */
  public static Collections newInstance(Api mApi, DB mDB, Log mLogger) {
    return new Collections(mApi, mDB, mLogger);
  }
}
