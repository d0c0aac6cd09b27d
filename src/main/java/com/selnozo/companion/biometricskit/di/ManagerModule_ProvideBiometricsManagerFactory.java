/*
 * Exposes BiometricsManager under its IBiometricsManager interface. get() takes a
 * BiometricsManager from the provider, hands it to the module's provideBiometricsManager, and
 * returns what that method yields. The module instance and the provider are both fixed when the
 * factory is built.
 */
package com.selnozo.companion.biometricskit.di;

import com.selnozo.companion.biometricskit.data.manager.BiometricsManager;
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManagerModule_ProvideBiometricsManagerFactory implements Factory<IBiometricsManager> {
  private final ManagerModule module;

  // Supplies the concrete manager; each get() call on this factory asks it exactly once.
  private final Provider<BiometricsManager> managerProvider;

  public ManagerModule_ProvideBiometricsManagerFactory(ManagerModule module, Provider<BiometricsManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static ManagerModule_ProvideBiometricsManagerFactory create(ManagerModule module, Provider<BiometricsManager> managerProvider) {
    return new ManagerModule_ProvideBiometricsManagerFactory(module, managerProvider);
  }

  @Override
  public IBiometricsManager get() {
    return provideBiometricsManager(module, managerProvider.get());
  }

  // A null result from the module method is not passed on: checkNotNullFromProvides throws
  // NullPointerException instead, so no consumer of IBiometricsManager receives null.
  public static IBiometricsManager provideBiometricsManager(ManagerModule instance,
      BiometricsManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricsManager(manager));
  }
}
