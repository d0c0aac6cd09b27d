/*
 * Produces IConfigurationManager by asking its provider for a ConfigurationManager and handing it
 * to ManagerModule.provideConfigurationManager. The static create method and the public
 * constructor both just store the module and provider, and nothing runs until get() is called.
 * Each get() repeats the provider call and the module call, so whether callers share one instance
 * depends on the provider passed in.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.ConfigurationManager;
import com.selnozo.companion.core.managers.IConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideConfigurationManagerFactory implements Factory<IConfigurationManager> {
  private final ManagerModule module;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public ManagerModule_ProvideConfigurationManagerFactory(ManagerModule module, Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public IConfigurationManager get() {
    return provideConfigurationManager(module, configurationManagerProvider.get());
  }

  public static ManagerModule_ProvideConfigurationManagerFactory create(ManagerModule module, Provider<ConfigurationManager> configurationManagerProvider) {
    return new ManagerModule_ProvideConfigurationManagerFactory(module, configurationManagerProvider);
  }

  public static IConfigurationManager provideConfigurationManager(ManagerModule instance,
      ConfigurationManager configurationManager) {
    // Returns the module's result unchanged once it passes the non-null check, which throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationManager(configurationManager));
  }
}
