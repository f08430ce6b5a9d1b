/*
 * Builds PhotoScreenViewModel instances from a Context held by the stored provider plus an
 * Activity supplied to get at call time, and is reached through PhotoScreenViewModel_Factory_Impl.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Provider;

public final class PhotoScreenViewModel_Factory {
  private final Provider<Context> mContextProvider;

  private PhotoScreenViewModel_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public PhotoScreenViewModel get(Activity context) {
    // The provider's Context goes first and the caller's Activity second, in constructor order.
    return newInstance(mContextProvider.get(), context);
  }

  public static PhotoScreenViewModel_Factory create(Provider<Context> mContextProvider) {
    return new PhotoScreenViewModel_Factory(mContextProvider);
  }

  public static PhotoScreenViewModel newInstance(Context mContext, Activity context) {
    return new PhotoScreenViewModel(mContext, context);
  }
}
