/*
 * Adapts KeyModule.provide to a Dagger Factory of Boolean under the key set qualifier. Both get
 * and provide return the module's constant, and create reuses one instance.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LearMoreTransferOwnerDialogVieModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LearMoreTransferOwnerDialogVieModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LearMoreTransferOwnerDialogVieModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared factory is created only when create first touches this holder, and class
   * initialisation in the JVM runs just once.
   */
  private static final class InstanceHolder {
    private static final LearMoreTransferOwnerDialogVieModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearMoreTransferOwnerDialogVieModel_HiltModules_KeyModule_ProvideFactory();
  }
}
