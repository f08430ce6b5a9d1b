/*
 * Supplies FavoritesViewModel instances to Dagger by implementing its Factory interface with no
 * runtime arguments. The Api and Favorites providers are stored when create builds the factory,
 * and each get resolves both, in that order, before calling newInstance, which can also be used
 * directly when the dependencies are already at hand.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.favorites;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.Favorites;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<Api> apiProvider;

  private final Provider<Favorites> favoritesProvider;

  private FavoritesViewModel_Factory(Provider<Api> apiProvider,
      Provider<Favorites> favoritesProvider) {
    this.apiProvider = apiProvider;
    this.favoritesProvider = favoritesProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance(apiProvider.get(), favoritesProvider.get());
  }

  public static FavoritesViewModel_Factory create(Provider<Api> apiProvider,
      Provider<Favorites> favoritesProvider) {
    return new FavoritesViewModel_Factory(apiProvider, favoritesProvider);
  }

  public static FavoritesViewModel newInstance(Api api, Favorites favorites) {
    return new FavoritesViewModel(api, favorites);
  }
}
