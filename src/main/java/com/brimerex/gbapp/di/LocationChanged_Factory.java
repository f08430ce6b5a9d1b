/*
 * Builds LocationChanged objects from four dependencies: a Context, a DB, an EventsExtensionState
 * and a GeoLocationInstance. create() stores one provider for each. get() resolves all four at
 * call time and passes them to newInstance(), which calls the LocationChanged constructor.
 * GeoLocationInstance is itself built from a Context, so building a LocationChanged can involve
 * two Context lookups.
 */
package com.brimerex.gbapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class LocationChanged_Factory implements Factory<LocationChanged> {
  private final Provider<Context> mContextProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<EventsExtensionState> mEventsExtensionStateProvider;

  private final Provider<GeoLocationInstance> mGeoLocationInstanceProvider;

  private LocationChanged_Factory(Provider<Context> mContextProvider, Provider<DB> mDBProvider,
      Provider<EventsExtensionState> mEventsExtensionStateProvider,
      Provider<GeoLocationInstance> mGeoLocationInstanceProvider) {
    this.mContextProvider = mContextProvider;
    this.mDBProvider = mDBProvider;
    this.mEventsExtensionStateProvider = mEventsExtensionStateProvider;
    this.mGeoLocationInstanceProvider = mGeoLocationInstanceProvider;
  }

  @Override
  public LocationChanged get() {
    // Providers are asked left to right: Context, DB, EventsExtensionState, then
    // GeoLocationInstance. A failure in an earlier one stops the rest from being called.
    return newInstance(mContextProvider.get(), mDBProvider.get(), mEventsExtensionStateProvider.get(), mGeoLocationInstanceProvider.get());
  }

  public static LocationChanged_Factory create(Provider<Context> mContextProvider,
      Provider<DB> mDBProvider, Provider<EventsExtensionState> mEventsExtensionStateProvider,
      Provider<GeoLocationInstance> mGeoLocationInstanceProvider) {
    return new LocationChanged_Factory(mContextProvider, mDBProvider, mEventsExtensionStateProvider, mGeoLocationInstanceProvider);
  }

  /**
   * The parameter order mirrors the constructor; create(), get() and this method must all keep the
   * same four-argument sequence.
   */
  public static LocationChanged newInstance(Context mContext, DB mDB,
      EventsExtensionState mEventsExtensionState, GeoLocationInstance mGeoLocationInstance) {
    return new LocationChanged(mContext, mDB, mEventsExtensionState, mGeoLocationInstance);
  }
}
