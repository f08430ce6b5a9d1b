/*
 * Builds SplashScreenViewModel objects from a Voyager Navigator given at call time plus Api and DB
 * taken from providers. The navigator is not held in a provider, so get takes it as an argument.
 * This class implements no factory interface itself; SplashScreenViewModel_Factory_Impl wraps it
 * for that role.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.splash;

import cafe.adriel.voyager.navigator.Navigator;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.DB;

import dagger.internal.Provider;

public final class SplashScreenViewModel_Factory {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDbProvider;

  private SplashScreenViewModel_Factory(Provider<Api> mApiProvider, Provider<DB> mDbProvider) {
    this.mApiProvider = mApiProvider;
    this.mDbProvider = mDbProvider;
  }

  public SplashScreenViewModel get(Navigator navigator) {
    return newInstance(navigator, mApiProvider.get(), mDbProvider.get());
  }

  public static SplashScreenViewModel_Factory create(Provider<Api> mApiProvider,
      Provider<DB> mDbProvider) {
    return new SplashScreenViewModel_Factory(mApiProvider, mDbProvider);
  }

  public static SplashScreenViewModel newInstance(Navigator navigator, Api mApi, DB mDb) {
    return new SplashScreenViewModel(navigator, mApi, mDb);
  }
}
