/*
 * Supplies KeyModule's Boolean marker to Dagger; get delegates to the static provide, which always
 * returns true. create hands out one shared instance from InstanceHolder, which the JVM
 * initialises on first access, so the factory holds no state and needs no locking.
 */
package com.selnozo.companion.settings.ui.fota.fe34.termandcondition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FotaTermAndConditionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FotaTermAndConditionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FotaTermAndConditionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FotaTermAndConditionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FotaTermAndConditionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
