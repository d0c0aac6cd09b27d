/*
 * Supplies the key-set marker for GLStripeViewModel from a stateless factory. get() and provide()
 * both delegate to KeyModule.provide, which returns true.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS.stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLStripeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLStripeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: the single instance is created when InstanceHolder is first used and is shared
    // by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLStripeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GLStripeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLStripeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
