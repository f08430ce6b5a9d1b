/*
 * Builds PlaceScreenViewModel instances keyed by an id given at call time, taking the database,
 * API and profile from stored providers. Since get needs that id, the class fits no provider
 * interface and callers reach it through PlaceScreenViewModel_Factory_Impl.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.DB;
import com.brimerex.gbapp.di.Profile;

import dagger.internal.Provider;

public final class PlaceScreenViewModel_Factory {
  private final Provider<DB> mDbProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Profile> profileProvider;

  private PlaceScreenViewModel_Factory(Provider<DB> mDbProvider, Provider<Api> mApiProvider,
      Provider<Profile> profileProvider) {
    this.mDbProvider = mDbProvider;
    this.mApiProvider = mApiProvider;
    this.profileProvider = profileProvider;
  }

  public PlaceScreenViewModel get(int id) {
    // The id is passed first, as the constructor expects, and all three providers are queried
    // again on each call.
    return newInstance(id, mDbProvider.get(), mApiProvider.get(), profileProvider.get());
  }

  public static PlaceScreenViewModel_Factory create(Provider<DB> mDbProvider,
      Provider<Api> mApiProvider, Provider<Profile> profileProvider) {
    return new PlaceScreenViewModel_Factory(mDbProvider, mApiProvider, profileProvider);
  }

  public static PlaceScreenViewModel newInstance(int id, DB mDb, Api mApi, Profile profile) {
    return new PlaceScreenViewModel(id, mDb, mApi, profile);
  }
}
