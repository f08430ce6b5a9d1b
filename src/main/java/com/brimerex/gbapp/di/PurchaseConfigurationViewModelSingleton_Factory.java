/*
 * Builds PurchaseConfigurationViewModelSingleton objects from an Api and a DB. create() stores the
 * two providers. Each get() resolves them, Api first, and passes both to the constructor.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class PurchaseConfigurationViewModelSingleton_Factory implements Factory<PurchaseConfigurationViewModelSingleton> {
  private final Provider<Api> apiProvider;

  private final Provider<DB> dbProvider;

  private PurchaseConfigurationViewModelSingleton_Factory(Provider<Api> apiProvider,
      Provider<DB> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public PurchaseConfigurationViewModelSingleton get() {
    // No result is kept, so every get() constructs a new object; the single-instance behavior the
    // name suggests is not enforced here.
    return newInstance(apiProvider.get(), dbProvider.get());
  }

  public static PurchaseConfigurationViewModelSingleton_Factory create(Provider<Api> apiProvider,
      Provider<DB> dbProvider) {
    return new PurchaseConfigurationViewModelSingleton_Factory(apiProvider, dbProvider);
  }

  public static PurchaseConfigurationViewModelSingleton newInstance(Api api, DB db) {
    return new PurchaseConfigurationViewModelSingleton(api, db);
  }
}
