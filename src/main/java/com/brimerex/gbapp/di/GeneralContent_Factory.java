/*
 * Builds GeneralContent objects from an Api, a DB and a Log. The factory holds only providers, so
 * no dependency is fetched until get() runs. Each get() then resolves all three, left to right,
 * and constructs a new GeneralContent.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class GeneralContent_Factory implements Factory<GeneralContent> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  private GeneralContent_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  @Override
  public GeneralContent get() {
    return newInstance(mApiProvider.get(), mDBProvider.get(), mLoggerProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the no-argument factories here, it keeps no shared
   * instance.
   */
  public static GeneralContent_Factory create(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    return new GeneralContent_Factory(mApiProvider, mDBProvider, mLoggerProvider);
  }

  public static GeneralContent newInstance(Api mApi, DB mDB, Log mLogger) {
    return new GeneralContent(mApi, mDB, mLogger);
  }
}
