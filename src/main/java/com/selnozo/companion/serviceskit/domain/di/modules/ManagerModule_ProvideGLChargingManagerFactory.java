/*
 * Supplies IGLChargingManager by fetching a GLChargingManager from the stored provider, passing it
 * to the static module's provideGLChargingManager, and checking the result for null. Construction
 * through create or the constructor only stores the provider; the manager is first requested when
 * get() runs.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.vehiclekit.data.manager.GLChargingManager;
import com.selnozo.companion.vehiclekit.data.manager.IGLChargingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds IGLChargingManager, whose types come from the vehiclekit package, through the shared
 * ManagerModule.INSTANCE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideGLChargingManagerFactory
    implements Factory<IGLChargingManager> {
  /**
   * Held for the life of the factory and queried on every get(), never at construction time.
   */
  private final Provider<GLChargingManager> glChargingManagerProvider;

  public ManagerModule_ProvideGLChargingManagerFactory(Provider<GLChargingManager> glChargingManagerProvider) {
    this.glChargingManagerProvider = glChargingManagerProvider;
  }

  @Override
  public IGLChargingManager get() {
    return provideGLChargingManager(glChargingManagerProvider.get());
  }

  public static ManagerModule_ProvideGLChargingManagerFactory create(Provider<GLChargingManager> glChargingManagerProvider) {
    return new ManagerModule_ProvideGLChargingManagerFactory(glChargingManagerProvider);
  }

  public static IGLChargingManager provideGLChargingManager(
      GLChargingManager glChargingManager) {
    // A null result from the module method ends in a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideGLChargingManager(glChargingManager));
  }
}
