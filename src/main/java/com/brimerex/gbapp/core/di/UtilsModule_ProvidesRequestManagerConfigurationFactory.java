/*
 * Fetches the RequestManagerConfiguration from the module and rejects null with
 * NullPointerException. The component reads it uncached on every StatRequestManager and
 * RequestSender injection, and once more when it first builds the RequestManager, which is then
 * cached.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.core.RequestManagerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesRequestManagerConfigurationFactory implements Factory<RequestManagerConfiguration> {
  private final UtilsModule module;

  public UtilsModule_ProvidesRequestManagerConfigurationFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public RequestManagerConfiguration get() {
    return providesRequestManagerConfiguration(module);
  }

  public static UtilsModule_ProvidesRequestManagerConfigurationFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesRequestManagerConfigurationFactory(module);
  }

  public static RequestManagerConfiguration providesRequestManagerConfiguration(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRequestManagerConfiguration());
  }
}
