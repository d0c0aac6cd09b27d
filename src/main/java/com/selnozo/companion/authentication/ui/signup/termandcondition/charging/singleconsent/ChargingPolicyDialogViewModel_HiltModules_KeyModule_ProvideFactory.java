/*
 * Wraps the key module's provideKey as a Factory, so get() always yields true boxed as a Boolean.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChargingPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Hands the call straight to KeyModule.provide, so this factory has no state of its own.
  /**
   * The holder class is initialised only when INSTANCE is first read, which keeps creation of
   * the single instance lazy.
   */
  public static boolean provide() {
    return ChargingPolicyDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChargingPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
