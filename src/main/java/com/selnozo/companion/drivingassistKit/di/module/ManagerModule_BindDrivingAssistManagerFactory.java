/*
 * Supplies IDrivingAssistManager by taking a DrivingAssistManager from the wrapped provider. The
 * result of ManagerModule.bindDrivingAssistManager is returned only after a non-null check. get()
 * and the static bind method share that one path, and the static method skips the provider.
 */
package com.selnozo.companion.drivingassistKit.di.module;

import com.selnozo.companion.drivingassistKit.manager.DrivingAssistManager;
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Exposes the concrete DrivingAssistManager under the IDrivingAssistManager type, so dependents
 * ask for the interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_BindDrivingAssistManagerFactory implements Factory<IDrivingAssistManager> {
  /**
   * Set once in the constructor and never replaced, so every get() goes to the same provider.
   */
  private final Provider<DrivingAssistManager> drivingAssistManagerProvider;

  public ManagerModule_BindDrivingAssistManagerFactory(Provider<DrivingAssistManager> drivingAssistManagerProvider) {
    this.drivingAssistManagerProvider = drivingAssistManagerProvider;
  }

  @Override
  public IDrivingAssistManager get() {
    // A fresh manager is requested from the provider on every get(); this factory caches nothing.
    return bindDrivingAssistManager(drivingAssistManagerProvider.get());
  }

  /**
   * A static equivalent of the constructor that wraps the given provider.
   */
  public static ManagerModule_BindDrivingAssistManagerFactory create(Provider<DrivingAssistManager> drivingAssistManagerProvider) {
    return new ManagerModule_BindDrivingAssistManagerFactory(drivingAssistManagerProvider);
  }

  /**
   * The static form for callers that already hold a DrivingAssistManager; it does not use any
   * provider.
   */
  public static IDrivingAssistManager bindDrivingAssistManager(
      DrivingAssistManager drivingAssistManager) {
    // Calls the module through its INSTANCE. If the module returns null, checkNotNullFromProvides
    // throws NullPointerException instead of returning that null.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.bindDrivingAssistManager(drivingAssistManager));
  }
}
