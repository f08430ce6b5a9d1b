/*
 * Exposes SplashScreenViewModel_Factory through the SplashScreenViewModel.Factory interface, so a
 * view model can be created for a given Navigator. Each create call forwards the navigator
 * unchanged to the delegate's get.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.splash;

import cafe.adriel.voyager.navigator.Navigator;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory_Impl implements SplashScreenViewModel.Factory {
  private final SplashScreenViewModel_Factory delegateFactory;

  SplashScreenViewModel_Factory_Impl(SplashScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SplashScreenViewModel create(Navigator navigator) {
    return delegateFactory.get(navigator
    );
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose get then returns that
   * same adapter every time.
   */
  public static Provider<SplashScreenViewModel.Factory> create(
      SplashScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SplashScreenViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SplashScreenViewModel.Factory> createFactoryProvider(
      SplashScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SplashScreenViewModel_Factory_Impl(delegateFactory));
  }
}
