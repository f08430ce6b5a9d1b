/*
 * Builds ProfileScreenViewModel instances for Dagger with no runtime arguments. create stores
 * providers for the database, API and profile, and each get() reads all three and passes them to
 * newInstance, which calls the constructor in DB, Api, Profile order.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.DB;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileScreenViewModel_Factory implements Factory<ProfileScreenViewModel> {
  private final Provider<DB> mDbProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<com.brimerex.gbapp.di.Profile> profileProvider;

  /**
   * Private, so the only way to obtain this factory is the static create method below.
   */
  private ProfileScreenViewModel_Factory(Provider<DB> mDbProvider, Provider<Api> mApiProvider,
      Provider<com.brimerex.gbapp.di.Profile> profileProvider) {
    this.mDbProvider = mDbProvider;
    this.mApiProvider = mApiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public ProfileScreenViewModel get() {
    // Providers are asked again on every call, so whether view models share a database, API or
    // profile is decided by their bindings, not here.
    return newInstance(mDbProvider.get(), mApiProvider.get(), profileProvider.get());
  }

  public static ProfileScreenViewModel_Factory create(Provider<DB> mDbProvider,
      Provider<Api> mApiProvider, Provider<com.brimerex.gbapp.di.Profile> profileProvider) {
    return new ProfileScreenViewModel_Factory(mDbProvider, mApiProvider, profileProvider);
  }

  public static ProfileScreenViewModel newInstance(DB mDb, Api mApi, com.brimerex.gbapp.di.Profile profile) {
    return new ProfileScreenViewModel(mDb, mApi, profile);
  }
}
