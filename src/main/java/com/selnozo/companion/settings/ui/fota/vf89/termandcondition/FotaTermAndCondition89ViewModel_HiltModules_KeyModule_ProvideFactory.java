/*
 * Supplies the key-set entry for FotaTermAndCondition89ViewModel as a Dagger factory. get() boxes
 * the true returned by KeyModule.provide(). The factory holds no state, so create() returns one
 * shared instance.
 */
package com.selnozo.companion.settings.ui.fota.vf89.termandcondition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FotaTermAndCondition89ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FotaTermAndCondition89ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FotaTermAndCondition89ViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when create() first touches this class, and class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final FotaTermAndCondition89ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FotaTermAndCondition89ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
