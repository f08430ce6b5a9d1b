/*
 * Supplies SearchViewModel instances built from the database, recommendation and API services.
 * create only stores the three providers, and get reads each one and passes the results to
 * newInstance in the order DB, GbRecommends, Api, matching the argument order of the view model's
 * constructor call.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.search;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.DB;
import com.brimerex.gbapp.di.GbRecommends;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<DB> mDbProvider;

  private final Provider<GbRecommends> mGbRecommendsProvider;

  private final Provider<Api> mApiProvider;

  private SearchViewModel_Factory(Provider<DB> mDbProvider,
      Provider<GbRecommends> mGbRecommendsProvider, Provider<Api> mApiProvider) {
    this.mDbProvider = mDbProvider;
    this.mGbRecommendsProvider = mGbRecommendsProvider;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(mDbProvider.get(), mGbRecommendsProvider.get(), mApiProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<DB> mDbProvider,
      Provider<GbRecommends> mGbRecommendsProvider, Provider<Api> mApiProvider) {
    return new SearchViewModel_Factory(mDbProvider, mGbRecommendsProvider, mApiProvider);
  }

  /**
   * Lets a caller that already holds the three services build a view model directly, without going
   * through any provider.
   */
  public static SearchViewModel newInstance(DB mDb, GbRecommends mGbRecommends, Api mApi) {
    return new SearchViewModel(mDb, mGbRecommends, mApi);
  }
}
