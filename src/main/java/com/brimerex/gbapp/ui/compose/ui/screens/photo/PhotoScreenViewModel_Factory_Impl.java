/*
 * Adapts PhotoScreenViewModel_Factory to the view model's Factory interface: create takes the
 * Activity and forwards it unchanged to delegateFactory.get.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo;

import android.app.Activity;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PhotoScreenViewModel_Factory_Impl implements PhotoScreenViewModel.Factory {
  private final PhotoScreenViewModel_Factory delegateFactory;

  PhotoScreenViewModel_Factory_Impl(PhotoScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhotoScreenViewModel create(Activity context) {
    return delegateFactory.get(context);
  }

  /**
   * Each call wraps a new adapter in an InstanceFactory, whose get returns that one adapter every
   * time. createFactoryProvider below does the same but is typed as Dagger's own Provider.
   */
  public static Provider<PhotoScreenViewModel.Factory> create(
      PhotoScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoScreenViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PhotoScreenViewModel.Factory> createFactoryProvider(
      PhotoScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoScreenViewModel_Factory_Impl(delegateFactory));
  }
}
