/*
 * Dagger factory for the key module's boolean. get boxes the result of the static provide, which
 * delegates to KeyModule.provide and so always yields true. InstanceHolder keeps one shared
 * instance.
 */
package com.selnozo.companion.notification.ui.vehicleinstallmentcontract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationVehicleInstallmentContractViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationVehicleInstallmentContractViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationVehicleInstallmentContractViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A nested holder class creates INSTANCE only when it is first accessed.
   */
  private static final class InstanceHolder {
    static final NotificationVehicleInstallmentContractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationVehicleInstallmentContractViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
