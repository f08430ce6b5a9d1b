/*
 * Creates RequestManager objects for Dagger: get resolves the DB, Configuration and Url providers
 * and passes their values to newInstance, which calls the constructor. The Url comes from the type
 * Url_Factory builds.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestManager_Factory implements Factory<RequestManager> {
  private final Provider<DB> dbProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Url> urlProvider;

  private RequestManager_Factory(Provider<DB> dbProvider,
      Provider<Configuration> configurationProvider, Provider<Url> urlProvider) {
    this.dbProvider = dbProvider;
    this.configurationProvider = configurationProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public RequestManager get() {
    // Each call asks all three providers and builds a new RequestManager from their values.
    return newInstance(dbProvider.get(), configurationProvider.get(), urlProvider.get());
  }

  public static RequestManager_Factory create(Provider<DB> dbProvider,
      Provider<Configuration> configurationProvider, Provider<Url> urlProvider) {
    return new RequestManager_Factory(dbProvider, configurationProvider, urlProvider);
  }

  /**
   * Builds a RequestManager directly from ready dependencies.
   */
  public static RequestManager newInstance(DB db, Configuration configuration, Url url) {
    return new RequestManager(db, configuration, url);
  }
}
