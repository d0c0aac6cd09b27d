/*
 * Stateless factory for the GLUpdateBillingAddressViewModel key-set marker. Both get() and
 * provide() delegate to KeyModule.provide, which returns true.
 */
package com.selnozo.companion.global.payment.billingaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLUpdateBillingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLUpdateBillingAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: the one instance is created on first use of InstanceHolder and returned to
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLUpdateBillingAddressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GLUpdateBillingAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLUpdateBillingAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
