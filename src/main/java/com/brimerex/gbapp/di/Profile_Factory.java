/*
 * Builds Profile objects from an Api, a DB and a Log. Each get() pulls all three from the
 * providers given to create(), in argument order, and passes them to the Profile constructor, so
 * repeated calls give separate objects.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class Profile_Factory implements Factory<Profile> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  private Profile_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  @Override
  public Profile get() {
    return newInstance(mApiProvider.get(), mDBProvider.get(), mLoggerProvider.get());
  }

  public static Profile_Factory create(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    return new Profile_Factory(mApiProvider, mDBProvider, mLoggerProvider);
  }

  /**
   * get() uses this method, so any change to the constructor's arguments must be made here too.
   */
  public static Profile newInstance(Api mApi, DB mDB, Log mLogger) {
    return new Profile(mApi, mDB, mLogger);
  }
}
