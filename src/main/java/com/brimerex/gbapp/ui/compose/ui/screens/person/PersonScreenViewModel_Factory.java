/*
 * Builds PersonScreenViewModel instances that need a person id known only at call time. The
 * database, API and profile come from the stored providers, while the id is passed to get. Because
 * get takes an argument, this class implements no provider interface and is reached through
 * PersonScreenViewModel_Factory_Impl.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.DB;
import com.brimerex.gbapp.di.Profile;

import dagger.internal.Provider;

public final class PersonScreenViewModel_Factory {
  private final Provider<DB> mDbProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Profile> profileProvider;

  private PersonScreenViewModel_Factory(Provider<DB> mDbProvider, Provider<Api> mApiProvider,
      Provider<Profile> profileProvider) {
    this.mDbProvider = mDbProvider;
    this.mApiProvider = mApiProvider;
    this.profileProvider = profileProvider;
  }

  public PersonScreenViewModel get(int personid) {
    // The id goes first, matching the constructor's parameter order, and the three providers are
    // queried again on every call.
    return newInstance(personid, mDbProvider.get(), mApiProvider.get(), profileProvider.get());
  }

  public static PersonScreenViewModel_Factory create(Provider<DB> mDbProvider,
      Provider<Api> mApiProvider, Provider<Profile> profileProvider) {
    return new PersonScreenViewModel_Factory(mDbProvider, mApiProvider, profileProvider);
  }

  public static PersonScreenViewModel newInstance(int personid, DB mDb, Api mApi, Profile profile) {
    return new PersonScreenViewModel(personid, mDb, mApi, profile);
  }
}
