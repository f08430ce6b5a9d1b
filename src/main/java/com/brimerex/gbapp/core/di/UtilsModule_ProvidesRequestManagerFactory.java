/*
 * Supplies RequestManager instances through Dagger's Factory contract. It takes a
 * RequestManagerConfiguration and a LogConfiguration, each from its own Provider, and hands them
 * to UtilsModule.providesRequestManager. The static providesRequestManager makes that module call
 * and checks the result for null. Both get() and outside callers can use it directly, and create
 * is a plain wrapper around the constructor.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.api.request.RequestManager;
import com.brimerex.gbapp.core.RequestManagerConfiguration;
import com.brimerex.gbapp.utils.logger.LogConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvidesRequestManagerFactory implements Factory<RequestManager> {
  private final UtilsModule module;

  private final Provider<RequestManagerConfiguration> requestManagerConfigurationProvider;

  private final Provider<LogConfiguration> logConfigurationProvider;

  // Stores the module and both providers without calling them, so no configuration is built until
  // get() runs.
  public UtilsModule_ProvidesRequestManagerFactory(UtilsModule module,
      Provider<RequestManagerConfiguration> requestManagerConfigurationProvider,
      Provider<LogConfiguration> logConfigurationProvider) {
    this.module = module;
    this.requestManagerConfigurationProvider = requestManagerConfigurationProvider;
    this.logConfigurationProvider = logConfigurationProvider;
  }

  @Override
  public RequestManager get() {
    // Each call asks both providers again and calls the module again; this factory caches nothing,
    // so any reuse of one instance must come from whoever wraps it.
    return providesRequestManager(module, requestManagerConfigurationProvider.get(), logConfigurationProvider.get());
  }

  public static UtilsModule_ProvidesRequestManagerFactory create(UtilsModule module,
      Provider<RequestManagerConfiguration> requestManagerConfigurationProvider,
      Provider<LogConfiguration> logConfigurationProvider) {
    return new UtilsModule_ProvidesRequestManagerFactory(module, requestManagerConfigurationProvider, logConfigurationProvider);
  }

  public static RequestManager providesRequestManager(UtilsModule instance,
      RequestManagerConfiguration requestManagerConfiguration, LogConfiguration logConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a RequestManager obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesRequestManager(requestManagerConfiguration, logConfiguration));
  }
}
