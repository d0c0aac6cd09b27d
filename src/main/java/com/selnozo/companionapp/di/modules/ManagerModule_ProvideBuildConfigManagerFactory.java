package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companionapp.manager.BuildConfigManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds BuildConfigManagerImpl to the BuildConfigManager type that the prototype and billing
 * factories in this package consume. Every get() call goes through the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideBuildConfigManagerFactory implements Factory<BuildConfigManager> {
  private ManagerModule module;

  private Provider<BuildConfigManagerImpl> buildConfigManagerImplProvider;

  @Override
  public BuildConfigManager get() {
    return proxyProvideBuildConfigManager(module, buildConfigManagerImplProvider.get());
  }

  /**
   * Uses none of the fields and receives the implementation directly.
   */
  public static BuildConfigManager proxyProvideBuildConfigManager(ManagerModule instance,
      BuildConfigManagerImpl buildConfigManagerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildConfigManager(buildConfigManagerImpl));
  }
}
