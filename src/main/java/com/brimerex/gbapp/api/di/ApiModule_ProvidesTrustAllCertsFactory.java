/*
 * Returns the TrustManager array from the module's providesTrustAllCerts and rejects null. This
 * array feeds both the SSL context and the HTTP client factories.
 */
package com.brimerex.gbapp.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.TrustManager;

public final class ApiModule_ProvidesTrustAllCertsFactory implements Factory<TrustManager[]> {
  private final ApiModule module;

  private ApiModule_ProvidesTrustAllCertsFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public TrustManager[] get() {
    return providesTrustAllCerts(module);
  }

  public static ApiModule_ProvidesTrustAllCertsFactory create(ApiModule module) {
    return new ApiModule_ProvidesTrustAllCertsFactory(module);
  }

  /**
   * Calls into the module on every use; sharing comes only from the caching wrapper applied by the
   * component.
   */
  public static TrustManager[] providesTrustAllCerts(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrustAllCerts());
  }
}
