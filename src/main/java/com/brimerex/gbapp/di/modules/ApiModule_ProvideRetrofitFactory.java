/*
 * Builds a Retrofit by first asking gsonProvider for a Gson and then passing it to the module's
 * provideRetrofit. The Gson dependency must therefore resolve before any Retrofit can be made.
 */
package com.brimerex.gbapp.di.modules;

import com.google.gson.Gson;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The Gson is fetched on each call, so the Retrofit is built with whatever gsonProvider
    // returns at that moment.
    return provideRetrofit(module, gsonProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, gsonProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance, Gson gson) {
    // A null Retrofit from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson));
  }
}
