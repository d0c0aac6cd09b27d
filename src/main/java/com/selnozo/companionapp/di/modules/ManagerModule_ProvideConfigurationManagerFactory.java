package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.ConfigurationManager;
import com.selnozo.companion.core.managers.IConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes ConfigurationManager as IConfigurationManager through the module. No result is held, so
 * each get() call invokes the module method anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideConfigurationManagerFactory implements Factory<IConfigurationManager> {
  private ManagerModule module;

  private Provider<ConfigurationManager> configurationManagerProvider;

  @Override
  public IConfigurationManager get() {
    return proxyProvideConfigurationManager(module, configurationManagerProvider.get());
  }

  /**
   * Uses none of the fields and takes the implementation directly.
   */
  public static IConfigurationManager proxyProvideConfigurationManager(ManagerModule instance,
      ConfigurationManager configurationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationManager(configurationManager));
  }
}
