/*
 * Builds GeoLocationInstance objects from an Android Context. Each get() fetches a Context from
 * the stored provider and passes it to the GeoLocationInstance constructor, producing a new object
 * per call.
 */
package com.brimerex.gbapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class GeoLocationInstance_Factory implements Factory<GeoLocationInstance> {
  private final Provider<Context> mContextProvider;

  private GeoLocationInstance_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public GeoLocationInstance get() {
    // The Context is read at get() time, not when the factory is created.
    return newInstance(mContextProvider.get());
  }

  public static GeoLocationInstance_Factory create(Provider<Context> mContextProvider) {
    return new GeoLocationInstance_Factory(mContextProvider);
  }

  public static GeoLocationInstance newInstance(Context mContext) {
    return new GeoLocationInstance(mContext);
  }
}
