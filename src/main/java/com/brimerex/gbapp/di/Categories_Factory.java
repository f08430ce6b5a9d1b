/*
 * Produces a new Categories from an Api, a DB and a Log on each get(), reading the providers in
 * that order and passing the values to the constructor through newInstance.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Categories_Factory implements Factory<Categories> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  private Categories_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  @Override
  public Categories get() {
    // No result is cached, so repeated calls build separate Categories objects unless the provider
    // is wrapped.
    return newInstance(mApiProvider.get(), mDBProvider.get(), mLoggerProvider.get());
  }

  public static Categories_Factory create(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider) {
    return new Categories_Factory(mApiProvider, mDBProvider, mLoggerProvider);
  }

  public static Categories newInstance(Api mApi, DB mDB, Log mLogger) {
    return new Categories(mApi, mDB, mLogger);
  }
}
