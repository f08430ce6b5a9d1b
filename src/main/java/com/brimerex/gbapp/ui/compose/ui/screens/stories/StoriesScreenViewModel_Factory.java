/*
 * Builds StoriesScreenViewModel objects for a specific story id, combining that runtime id with
 * DB, Api and Profile services taken from providers. The providers are stored at creation and read
 * on every get. The argument order of newInstance (id, then DB, Api, Profile) matches the view
 * model's constructor call.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.stories;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.DB;
import com.brimerex.gbapp.di.Profile;

import dagger.internal.Provider;

public final class StoriesScreenViewModel_Factory {
  private final Provider<DB> mDbProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Profile> profileProvider;

  private StoriesScreenViewModel_Factory(Provider<DB> mDbProvider, Provider<Api> mApiProvider,
      Provider<Profile> profileProvider) {
    this.mDbProvider = mDbProvider;
    this.mApiProvider = mApiProvider;
    this.profileProvider = profileProvider;
  }

  /**
   * The story id is passed through without any check.
   */
  public StoriesScreenViewModel get(int storyId) {
    return newInstance(storyId, mDbProvider.get(), mApiProvider.get(), profileProvider.get());
  }

  public static StoriesScreenViewModel_Factory create(Provider<DB> mDbProvider,
      Provider<Api> mApiProvider, Provider<Profile> profileProvider) {
    return new StoriesScreenViewModel_Factory(mDbProvider, mApiProvider, profileProvider);
  }

  public static StoriesScreenViewModel newInstance(int storyId, DB mDb, Api mApi, Profile profile) {
    return new StoriesScreenViewModel(storyId, mDb, mApi, profile);
  }
}
