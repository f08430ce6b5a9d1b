/*
 * Creates EventScreenViewModel objects that need an event id known only at runtime, alongside four
 * injected dependencies. The class does not implement Dagger's Factory because get takes the id;
 * EventScreenViewModel_Factory_Impl wraps it and forwards create(eventId) to get. Each call
 * resolves DB, Api, Popular and Profile from their providers before constructing the view model.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.DB;
import com.brimerex.gbapp.di.Popular;
import com.brimerex.gbapp.di.Profile;

import dagger.internal.Provider;

public final class EventScreenViewModel_Factory {
  private final Provider<DB> dbProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Popular> popularProvider;

  private final Provider<Profile> profileProvider;

  private EventScreenViewModel_Factory(Provider<DB> dbProvider, Provider<Api> apiProvider,
      Provider<Popular> popularProvider, Provider<Profile> profileProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.popularProvider = popularProvider;
    this.profileProvider = profileProvider;
  }

  public EventScreenViewModel get(int eventId) {
    // Argument order must match newInstance and the constructor: the id first, then DB, Api,
    // Popular and Profile.
    return newInstance(eventId, dbProvider.get(), apiProvider.get(), popularProvider.get(), profileProvider.get());
  }

  public static EventScreenViewModel_Factory create(Provider<DB> dbProvider,
      Provider<Api> apiProvider, Provider<Popular> popularProvider,
      Provider<Profile> profileProvider) {
    return new EventScreenViewModel_Factory(dbProvider, apiProvider, popularProvider, profileProvider);
  }

  public static EventScreenViewModel newInstance(int eventId, DB db, Api api, Popular popular,
      Profile profile) {
    return new EventScreenViewModel(eventId, db, api, popular, profile);
  }
}
