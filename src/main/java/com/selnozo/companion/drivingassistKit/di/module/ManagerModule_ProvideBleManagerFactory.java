package com.selnozo.companion.drivingassistKit.di.module;

import com.selnozo.companion.drivingassistKit.manager.BleManager;
import com.selnozo.companion.drivingassistKit.manager.IBleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes the concrete BleManager under the IBleManager type that DrivingAssistManager_Factory
 * asks for.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideBleManagerFactory implements Factory<IBleManager> {
  private Provider<BleManager> bleManagerProvider;

  @Override
  public IBleManager get() {
    return provideBleManager(bleManagerProvider.get());
  }

  /**
   * Callers holding a BleManager can pass it directly.
   */
  public static IBleManager provideBleManager(BleManager bleManager) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.bindBleManager(bleManager));
  }
}
