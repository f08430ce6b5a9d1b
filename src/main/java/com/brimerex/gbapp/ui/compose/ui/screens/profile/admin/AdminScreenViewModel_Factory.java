/*
 * Builds AdminScreenViewModel instances for Dagger. create stores providers for the database, API
 * and profile, and each get() reads them and passes them to newInstance in the DB, Api, Profile
 * order the constructor takes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin;

import com.brimerex.gbapp.di.DB;
import com.brimerex.gbapp.di.Profile;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdminScreenViewModel_Factory implements Factory<AdminScreenViewModel> {
  private final Provider<DB> mDbProvider;

  private final Provider<com.brimerex.gbapp.di.Api> mApiProvider;

  private final Provider<Profile> profileProvider;

  /**
   * Private, so instances come only through create, which passes the providers straight through.
   */
  private AdminScreenViewModel_Factory(Provider<DB> mDbProvider, Provider<com.brimerex.gbapp.di.Api> mApiProvider,
      Provider<Profile> profileProvider) {
    this.mDbProvider = mDbProvider;
    this.mApiProvider = mApiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public AdminScreenViewModel get() {
    // No caller-supplied arguments are needed, so this class implements Factory directly with no
    // separate adapter; each call queries the three providers again.
    return newInstance(mDbProvider.get(), mApiProvider.get(), profileProvider.get());
  }

  public static AdminScreenViewModel_Factory create(Provider<DB> mDbProvider,
      Provider<com.brimerex.gbapp.di.Api> mApiProvider, Provider<Profile> profileProvider) {
    return new AdminScreenViewModel_Factory(mDbProvider, mApiProvider, profileProvider);
  }

  public static AdminScreenViewModel newInstance(DB mDb, com.brimerex.gbapp.di.Api mApi, Profile profile) {
    return new AdminScreenViewModel(mDb, mApi, profile);
  }
}
