/*
 * Builds PaymentScreenViewModel objects that need two runtime values, an event id and a type, plus
 * three injected services. The providers are only stored at creation and are first queried when
 * get runs, so each view model receives whatever the Api, DB and Profile providers return at that
 * moment.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.DB;
import com.brimerex.gbapp.di.Profile;

import dagger.internal.Provider;

public final class PaymentScreenViewModel_Factory {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDbProvider;

  private final Provider<Profile> profileProvider;

  private PaymentScreenViewModel_Factory(Provider<Api> mApiProvider, Provider<DB> mDbProvider,
      Provider<Profile> profileProvider) {
    this.mApiProvider = mApiProvider;
    this.mDbProvider = mDbProvider;
    this.profileProvider = profileProvider;
  }

  /**
   * Both ints pass through unchanged, and no range or validity check happens here.
   */
  public PaymentScreenViewModel get(int eventId, int type) {
    return newInstance(eventId, type, mApiProvider.get(), mDbProvider.get(), profileProvider.get());
  }

  public static PaymentScreenViewModel_Factory create(Provider<Api> mApiProvider,
      Provider<DB> mDbProvider, Provider<Profile> profileProvider) {
    return new PaymentScreenViewModel_Factory(mApiProvider, mDbProvider, profileProvider);
  }

  public static PaymentScreenViewModel newInstance(int eventId, int type, Api mApi,
      DB mDb, Profile profile) {
    return new PaymentScreenViewModel(eventId, type, mApi, mDb, profile);
  }
}
