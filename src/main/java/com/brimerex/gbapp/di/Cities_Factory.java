/*
 * Builds Cities objects from an Api and a DB, both pulled from providers at the moment get() is
 * called.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Cities_Factory implements Factory<Cities> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private Cities_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
  }

  @Override
  public Cities get() {
    return newInstance(mApiProvider.get(), mDBProvider.get());
  }

  public static Cities_Factory create(Provider<Api> mApiProvider, Provider<DB> mDBProvider) {
    return new Cities_Factory(mApiProvider, mDBProvider);
  }

  /**
   * Static builder for callers that already hold the two values; it adds no checks on them.
   */
  public static Cities newInstance(Api mApi, DB mDB) {
    return new Cities(mApi, mDB);
  }
}
