/*
 * Constructs AuthViewModelSingleton objects from an Api, a DB and a Profile resolved from
 * providers. No caching happens here, so a single shared instance relies on the component wrapping
 * this factory.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthViewModelSingleton_Factory implements Factory<AuthViewModelSingleton> {
  private final Provider<Api> apiProvider;

  private final Provider<DB> dbProvider;

  private final Provider<Profile> profileProvider;

  private AuthViewModelSingleton_Factory(Provider<Api> apiProvider, Provider<DB> dbProvider,
      Provider<Profile> profileProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public AuthViewModelSingleton get() {
    return newInstance(apiProvider.get(), dbProvider.get(), profileProvider.get());
  }

  public static AuthViewModelSingleton_Factory create(Provider<Api> apiProvider,
      Provider<DB> dbProvider, Provider<Profile> profileProvider) {
    return new AuthViewModelSingleton_Factory(apiProvider, dbProvider, profileProvider);
  }

  /**
   * Takes the dependencies in the constructor's order: api, then db, then profile.
   */
  public static AuthViewModelSingleton newInstance(Api api, DB db, Profile profile) {
    return new AuthViewModelSingleton(api, db, profile);
  }
}
