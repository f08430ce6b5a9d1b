/*
 * Supplies an Api by passing a RequestManager to the module's providesApi and rejecting a null
 * result. The instance get() draws the RequestManager from its provider on every call, while the
 * component uses the static providesApi directly with its cached RequestManager.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.api.request.RequestManager;
import com.brimerex.gbapp.core.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidesApiFactory implements Factory<Api> {
  private final UtilsModule module;

  private final Provider<RequestManager> requestManagerProvider;

  public UtilsModule_ProvidesApiFactory(UtilsModule module,
      Provider<RequestManager> requestManagerProvider) {
    this.module = module;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public Api get() {
    return providesApi(module, requestManagerProvider.get());
  }

  public static UtilsModule_ProvidesApiFactory create(UtilsModule module,
      Provider<RequestManager> requestManagerProvider) {
    return new UtilsModule_ProvidesApiFactory(module, requestManagerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Api providesApi(UtilsModule instance, RequestManager requestManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesApi(requestManager));
  }
}
