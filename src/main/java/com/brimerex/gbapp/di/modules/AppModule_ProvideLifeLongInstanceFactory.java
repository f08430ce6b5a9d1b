/*
 * Supplies the LifeLongInstance binding: get() resolves an Api from apiProvider, then passes it to
 * AppModule.provideLifeLongInstance. The static provideLifeLongInstance performs that module call
 * with an Api already in hand and rejects a null result.
 */
package com.brimerex.gbapp.di.modules;

import com.brimerex.gbapp.api.Api;
import com.brimerex.gbapp.longLife.LifeLongInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLifeLongInstanceFactory implements Factory<LifeLongInstance> {
  private final AppModule module;

  private final Provider<Api> apiProvider;

  public AppModule_ProvideLifeLongInstanceFactory(AppModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LifeLongInstance get() {
    // The Api is resolved eagerly on every call, so a failure building it also fails this binding.
    return provideLifeLongInstance(module, apiProvider.get());
  }

  public static AppModule_ProvideLifeLongInstanceFactory create(AppModule module,
      Provider<Api> apiProvider) {
    return new AppModule_ProvideLifeLongInstanceFactory(module, apiProvider);
  }

  public static LifeLongInstance provideLifeLongInstance(AppModule instance, Api api) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifeLongInstance(api));
  }
}
