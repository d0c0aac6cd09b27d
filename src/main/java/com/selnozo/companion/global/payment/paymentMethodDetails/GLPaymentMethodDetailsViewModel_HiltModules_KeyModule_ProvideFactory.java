/*
 * Supplies the constant true that KeyModule adds to the view model key set for the details view
 * model, through one shared factory.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLPaymentMethodDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLPaymentMethodDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLPaymentMethodDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create() first loads this holder class; later calls get the same
   * object, and its get() boxes the same true each time.
   */
  private static final class InstanceHolder {
    private static final GLPaymentMethodDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLPaymentMethodDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
