/*
 * Wires the API-layer object graph from a single ApiModule and injects the resulting OkHttpClient
 * into RequestManager objects. A Builder collects the module, and build() creates the component.
 * initialize() then links the module factories into providers, wrapping the logger, trust
 * managers, SSL context and client in DoubleCheck so each is created at most once per component,
 * lazily, on first request. Injection pulls the shared client out of that chain.
 */
package com.brimerex.gbapp.api.di;

import com.brimerex.gbapp.api.request.RequestManager;
import com.brimerex.gbapp.api.request.RequestManager_MembersInjector;
import com.brimerex.gbapp.utils.logger.LogConfiguration;
import com.brimerex.gbapp.utils.logger.Logger;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class DaggerApiComponent {
  private DaggerApiComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      // A null module is rejected at once with NullPointerException rather than later in build().
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public ApiComponent build() {
      // Throws IllegalStateException if apiModule was never called, since every provider below
      // depends on the module.
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      return new ApiComponentImpl(apiModule);
    }
  }

  private static final class ApiComponentImpl implements ApiComponent {
    private final ApiComponentImpl apiComponentImpl = this;

    private Provider<LogConfiguration> providesLogConfigurationProvider;

    private Provider<Logger> providesLoggerProvider;

    private Provider<SSLContext> providesSslContextProvider;

    private Provider<TrustManager[]> providesTrustAllCertsProvider;

    private Provider<Dispatcher> providesDispatcherProvider;

    private Provider<OkHttpClient> providesOkhttpClientProvider;

    private ApiComponentImpl(ApiModule apiModuleParam) {

      initialize(apiModuleParam);

    }

    /**
     * Order matters: each provider must be assigned before it is passed to a later factory. For
     * example, the trust managers must come before the SSL context, and all four inputs before the
     * client; otherwise a null provider would be captured.
     */
    private void initialize(final ApiModule apiModuleParam) {
      this.providesLogConfigurationProvider = ApiModule_ProvidesLogConfigurationFactory.create(apiModuleParam);
      this.providesLoggerProvider = DoubleCheck.provider(ApiModule_ProvidesLoggerFactory.create(apiModuleParam, providesLogConfigurationProvider));
      this.providesTrustAllCertsProvider = DoubleCheck.provider(ApiModule_ProvidesTrustAllCertsFactory.create(apiModuleParam));
      this.providesSslContextProvider = DoubleCheck.provider(ApiModule_ProvidesSslContextFactory.create(apiModuleParam, providesTrustAllCertsProvider));
      // Not cached, so each get() would ask the module for a new Dispatcher; it is read when the
      // cached client is first built.
      this.providesDispatcherProvider = ApiModule_ProvidesDispatcherFactory.create(apiModuleParam);
      this.providesOkhttpClientProvider = DoubleCheck.provider(ApiModule_ProvidesOkhttpClientFactory.create(apiModuleParam, providesLoggerProvider, providesSslContextProvider, providesTrustAllCertsProvider, providesDispatcherProvider));
    }

    @Override
    public void inject(RequestManager requestManager) {
      injectRequestManager(requestManager);
    }

    /**
     * Every RequestManager injected by this component receives the same client instance, because
     * the client provider is memoized.
     */
    private RequestManager injectRequestManager(RequestManager instance) {
      RequestManager_MembersInjector.injectMClient(instance, providesOkhttpClientProvider.get());
      return instance;
    }
  }
}
