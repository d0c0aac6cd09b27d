/*
 * Binds the BuildConfigManager interface to BuildConfigManagerImpl: get() obtains the
 * implementation from its provider and routes it through ManagerModule.provideBuildConfigManager,
 * whose return value becomes the injected object. The module instance is held for the factory's
 * lifetime and shared by every call. The empty ScopeMetadata marks the binding as unscoped, so no
 * result is cached here.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companionapp.manager.BuildConfigManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideBuildConfigManagerFactory implements Factory<BuildConfigManager> {
  private final ManagerModule module;

  private final Provider<BuildConfigManagerImpl> buildConfigManagerImplProvider;

  public ManagerModule_ProvideBuildConfigManagerFactory(ManagerModule module, Provider<BuildConfigManagerImpl> buildConfigManagerImplProvider) {
    this.module = module;
    this.buildConfigManagerImplProvider = buildConfigManagerImplProvider;
  }

  @Override
  public BuildConfigManager get() {
    return provideBuildConfigManager(module, buildConfigManagerImplProvider.get());
  }

  public static ManagerModule_ProvideBuildConfigManagerFactory create(ManagerModule module, Provider<BuildConfigManagerImpl> buildConfigManagerImplProvider) {
    return new ManagerModule_ProvideBuildConfigManagerFactory(module, buildConfigManagerImplProvider);
  }

  public static BuildConfigManager provideBuildConfigManager(ManagerModule instance,
      BuildConfigManagerImpl buildConfigManagerImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null BuildConfigManager.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildConfigManager(buildConfigManagerImpl));
  }
}
