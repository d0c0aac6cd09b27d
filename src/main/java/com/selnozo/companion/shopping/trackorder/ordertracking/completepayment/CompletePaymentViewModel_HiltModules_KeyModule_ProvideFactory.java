/*
 * Factory for the CompletePaymentViewModel key-set marker. get() and provide() both delegate to
 * KeyModule.provide() and so always return true, and create() hands out a single lazily built
 * instance.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CompletePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompletePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompletePaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create() touches this holder, and the JVM initializes the
   * holder only once.
   */
  private static final class InstanceHolder {
    private static final CompletePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompletePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
