/*
 * Lets the injector obtain an IBleManager. get() takes a BleManager from its provider and returns
 * what ManagerModule's bindBleManager gives for it. A null result is rejected by a check.
 */
package com.selnozo.companion.drivingassistKit.di.module;

import com.selnozo.companion.drivingassistKit.manager.BleManager;
import com.selnozo.companion.drivingassistKit.manager.IBleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Exposes the concrete BleManager under the IBleManager type that DrivingAssistManager_Factory
 * asks for.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_BindBleManagerFactory implements Factory<IBleManager> {
  /**
   * Set once in the constructor and queried again on every get().
   */
  private final Provider<BleManager> bleManagerProvider;

  public ManagerModule_BindBleManagerFactory(Provider<BleManager> bleManagerProvider) {
    this.bleManagerProvider = bleManagerProvider;
  }

  @Override
  public IBleManager get() {
    // Whether repeated calls share one BleManager depends on how the provider is scoped; this
    // factory keeps no instance of its own.
    return bindBleManager(bleManagerProvider.get());
  }

  /**
   * A static equivalent of the constructor that wraps the given provider.
   */
  public static ManagerModule_BindBleManagerFactory create(Provider<BleManager> bleManagerProvider) {
    return new ManagerModule_BindBleManagerFactory(bleManagerProvider);
  }

  /**
   * Callers holding a BleManager can pass it directly.
   */
  public static IBleManager bindBleManager(BleManager bleManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so null is
    // never handed out as an IBleManager.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.bindBleManager(bleManager));
  }
}
