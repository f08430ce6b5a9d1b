/*
 * Builds Favorites objects from an Api, a DB and a Log. The providers stored by create() are
 * resolved on every get(), in that order, and their values go straight to the Favorites
 * constructor, so each call yields a new object.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class Favorites_Factory implements Factory<Favorites> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  private Favorites_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  @Override
  public Favorites get() {
    // No caching here: repeated get() calls each construct another Favorites.
    return newInstance(mApiProvider.get(), mDBProvider.get(), mLoggerProvider.get());
  }

  public static Favorites_Factory create(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    return new Favorites_Factory(mApiProvider, mDBProvider, mLoggerProvider);
  }

  public static Favorites newInstance(Api mApi, DB mDB, Log mLogger) {
    return new Favorites(mApi, mDB, mLogger);
  }
}
