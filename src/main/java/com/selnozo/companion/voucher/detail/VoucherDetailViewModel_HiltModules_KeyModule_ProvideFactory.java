/*
 * Factory behind KeyModule.provide(); it returns the constant true that marks the view model's
 * key. It keeps no state, so create() hands back one shared instance kept in a holder class.
 */
package com.selnozo.companion.voucher.detail;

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
public final class VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, because the factory has no fields to differ.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoucherDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises INSTANCE on the first access from create(), which makes the singleton lazy
  // without explicit locking.
  private static final class InstanceHolder {
    private static final VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
