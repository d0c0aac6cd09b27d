/*
 * Supplies the constant true that KeyModule contributes to the view model key set, through a
 * single shared factory instance.
 */
package com.selnozo.companion.global.payment.paymentMethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLPaymentMethodViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and every later call
   * returns that same object, whose get() boxes the same true each time.
   */
  private static final class InstanceHolder {
    private static final GLPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
