package com.selnozo.companion.settings.ui.fota.vf89.termandcondition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FotaTermAndCondition89ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static boolean provideKey() {
    return FotaTermAndCondition89ViewModel_HiltModules.KeyModule.provideKey();
  }

  @Override
  public Boolean get() {
    return provideKey();
  }

  private static final class InstanceHolder {
    private static final FotaTermAndCondition89ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FotaTermAndCondition89ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
