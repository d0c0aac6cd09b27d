/*
 * Exposes KeyModule.provide as a Factory. It has no state, so create returns one shared instance,
 * which the JVM initialises on first use of the nested holder. get boxes the true returned by
 * provide.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransferInProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferInProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferInProgressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TransferInProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferInProgressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
