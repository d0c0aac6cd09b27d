/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean; get boxes the constant true that
 * provideValue reads from the module.
 */
package com.selnozo.companion.global.payment.plugsurfing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StripePlugSurfingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StripePlugSurfingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StripePlugSurfingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance, which the JVM creates on first access to the holder class; one is
   * enough because the factory keeps no state.
   */
  private static final class InstanceHolder {
    static final StripePlugSurfingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StripePlugSurfingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
