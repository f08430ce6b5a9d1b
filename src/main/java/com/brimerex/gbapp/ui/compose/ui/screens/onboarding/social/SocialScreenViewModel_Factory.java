/*
 * Builds SocialScreenViewModel instances for Dagger. create stores four providers, and each get()
 * pulls an Api, DB, UniqueIdManager and Profile from them and hands them to newInstance, which
 * calls the view model constructor in that same order. The only state kept is the providers
 * themselves.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.DB;
import com.brimerex.gbapp.di.Profile;
import com.brimerex.gbapp.di.UniqueIdManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SocialScreenViewModel_Factory implements Factory<SocialScreenViewModel> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDbProvider;

  private final Provider<UniqueIdManager> mUniqueIdManagerProvider;

  private final Provider<Profile> profileProvider;

  /**
   * Private, so instances come only through create; the providers are stored exactly as given,
   * with no null checks.
   */
  private SocialScreenViewModel_Factory(Provider<Api> mApiProvider, Provider<DB> mDbProvider,
      Provider<UniqueIdManager> mUniqueIdManagerProvider, Provider<Profile> profileProvider) {
    this.mApiProvider = mApiProvider;
    this.mDbProvider = mDbProvider;
    this.mUniqueIdManagerProvider = mUniqueIdManagerProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public SocialScreenViewModel get() {
    // Each call asks all four providers again, so whether two view models share a dependency is
    // decided by how those providers are bound, not here.
    return newInstance(mApiProvider.get(), mDbProvider.get(), mUniqueIdManagerProvider.get(), profileProvider.get());
  }

  public static SocialScreenViewModel_Factory create(Provider<Api> mApiProvider,
      Provider<DB> mDbProvider, Provider<UniqueIdManager> mUniqueIdManagerProvider,
      Provider<Profile> profileProvider) {
    return new SocialScreenViewModel_Factory(mApiProvider, mDbProvider, mUniqueIdManagerProvider, profileProvider);
  }

  public static SocialScreenViewModel newInstance(Api mApi, DB mDb, UniqueIdManager mUniqueIdManager,
      Profile profile) {
    return new SocialScreenViewModel(mApi, mDb, mUniqueIdManager, profile);
  }
}
