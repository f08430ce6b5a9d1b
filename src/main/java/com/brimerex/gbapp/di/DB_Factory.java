/*
 * Builds a DB from an Android Context through Dagger's Factory interface. Each get() asks the
 * context provider for a Context at that moment and passes it to the DB constructor, so every call
 * yields a new DB.
 */
package com.brimerex.gbapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class DB_Factory implements Factory<DB> {
  private final Provider<Context> mContextProvider;

  private DB_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DB get() {
    return newInstance(mContextProvider.get());
  }

  public static DB_Factory create(Provider<Context> mContextProvider) {
    return new DB_Factory(mContextProvider);
  }

  public static DB newInstance(Context mContext) {
    return new DB(mContext);
  }
}
