/*
 * Produces an SSLContext from the module, giving it the TrustManager array obtained from the
 * injected provider. Like the other factories here it caches nothing itself; the component wraps
 * it so the context is built once.
 */
package com.brimerex.gbapp.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class ApiModule_ProvidesSslContextFactory implements Factory<SSLContext> {
  private final ApiModule module;

  private final Provider<TrustManager[]> trustAllCertsProvider;

  private ApiModule_ProvidesSslContextFactory(ApiModule module,
      Provider<TrustManager[]> trustAllCertsProvider) {
    this.module = module;
    this.trustAllCertsProvider = trustAllCertsProvider;
  }

  @Override
  public SSLContext get() {
    // The trust managers are fetched before the module call, so an exception there surfaces before
    // any context is created.
    return providesSslContext(module, trustAllCertsProvider.get());
  }

  public static ApiModule_ProvidesSslContextFactory create(ApiModule module,
      Provider<TrustManager[]> trustAllCertsProvider) {
    return new ApiModule_ProvidesSslContextFactory(module, trustAllCertsProvider);
  }

  /**
   * Rejects a null context with NullPointerException.
   */
  public static SSLContext providesSslContext(ApiModule instance, TrustManager[] trustAllCerts) {
    return Preconditions.checkNotNullFromProvides(instance.providesSslContext(trustAllCerts));
  }
}
