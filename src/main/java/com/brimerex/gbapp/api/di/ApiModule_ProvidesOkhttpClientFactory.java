/*
 * Assembles the OkHttpClient by resolving four providers (logger, SSL context, trust managers and
 * dispatcher) and handing their values to the module's providesOkhttpClient. The factory keeps no
 * instance of its own. Every get() resolves all four providers and calls the module again, so a
 * single shared client can only come from wrapping this factory in a caching provider.
 */
package com.brimerex.gbapp.api.di;

import com.brimerex.gbapp.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<SSLContext> sslContextProvider;

  /**
   * Supplies the TrustManager array passed alongside the SSL context. The component hands the same
   * cached provider to the SSL context factory, so both receive one array.
   */
  private final Provider<TrustManager[]> trustAllCertsProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private ApiModule_ProvidesOkhttpClientFactory(ApiModule module, Provider<Logger> loggerProvider,
      Provider<SSLContext> sslContextProvider,
      Provider<TrustManager[]> trustAllCertsProvider, Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.sslContextProvider = sslContextProvider;
    this.trustAllCertsProvider = trustAllCertsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Providers are resolved left to right in argument order, so an exception from an earlier
   * provider stops the later ones from being called.
   */
  @Override
  public OkHttpClient get() {
    return providesOkhttpClient(module, loggerProvider.get(), sslContextProvider.get(), trustAllCertsProvider.get(), dispatcherProvider.get());
  }

  public static ApiModule_ProvidesOkhttpClientFactory create(ApiModule module,
      Provider<Logger> loggerProvider, Provider<SSLContext> sslContextProvider,
      Provider<TrustManager[]> trustAllCertsProvider, Provider<Dispatcher> dispatcherProvider) {
    return new ApiModule_ProvidesOkhttpClientFactory(module, loggerProvider, sslContextProvider, trustAllCertsProvider, dispatcherProvider);
  }

  /**
   * Argument order mirrors the module method; a null client from the module raises
   * NullPointerException.
   */
  public static OkHttpClient providesOkhttpClient(ApiModule instance, Logger logger, SSLContext sslContext, TrustManager[] trustAllCerts, Dispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkhttpClient(logger, sslContext, trustAllCerts, dispatcher));
  }
}
