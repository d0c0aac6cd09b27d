/*
 * Supplies the boolean marker from KeyModule as a Dagger factory. Both get and the static provide
 * delegate straight to KeyModule.provide, so the result is always true.
 */
package com.selnozo.companion.authentication.ui.customersupportinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomerSupportInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerSupportInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerSupportInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialised only on first access, so the single shared instance is
   * created lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final CustomerSupportInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerSupportInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
