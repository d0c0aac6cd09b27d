package com.selnozo.vehicle.caraccess.vietnamese.transferowner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferOwnerShipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyEnabled();
  }

  public static boolean provideKeyEnabled() {
    return TransferOwnerShipViewModel_HiltModules.KeyModule.provideKeyEnabled();
  }

  private static final class InstanceHolder {
    private static final TransferOwnerShipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferOwnerShipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
