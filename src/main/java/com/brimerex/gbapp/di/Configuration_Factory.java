/*
 * Builds a Configuration from the DB supplied by its provider, one new object per get().
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Configuration_Factory implements Factory<Configuration> {
  private final Provider<DB> mDbProvider;

  private Configuration_Factory(Provider<DB> mDbProvider) {
    this.mDbProvider = mDbProvider;
  }

  @Override
  public Configuration get() {
    // Api_Factory takes a Configuration provider, so an Api built there depends on this chain.
    return newInstance(mDbProvider.get());
  }

  public static Configuration_Factory create(Provider<DB> mDbProvider) {
    return new Configuration_Factory(mDbProvider);
  }

  public static Configuration newInstance(DB mDb) {
    return new Configuration(mDb);
  }
}
