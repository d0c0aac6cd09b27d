/*
 * Supplies the enabled flag for SotaPackageDetailViewModel. get autoboxes the primitive from
 * provideEnabled, which forwards to KeyModule.isEnabled and therefore always yields true.
 */
package com.selnozo.companion.sota.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SotaPackageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SotaPackageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SotaPackageDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A single factory created lazily when the holder is first accessed; no state is needed because
   * provide is static.
   */
  private static final class InstanceHolder {
    static final SotaPackageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SotaPackageDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
