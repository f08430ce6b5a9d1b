/*
 * Exposes ApiModule.provideUrl to Dagger as a String binding; get() delegates to the static
 * provideUrl, which throws if the module returns null rather than letting a null URL be injected.
 */
package com.brimerex.gbapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideUrlFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUrl(module);
  }

  public static ApiModule_ProvideUrlFactory create(ApiModule module) {
    return new ApiModule_ProvideUrlFactory(module);
  }

  public static String provideUrl(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrl());
  }
}
