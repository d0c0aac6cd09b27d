/*
 * Factory<Boolean> for KeyModule.provide. Both get and the static provide delegate to
 * SotaPageViewModel_HiltModules.KeyModule, so get always yields a boxed true. A single shared
 * instance sits in InstanceHolder.
 */
package com.selnozo.companion.sota.page;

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
public final class SotaPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SotaPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SotaPageViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created only when InstanceHolder is first accessed, because the JVM
  // initializes nested classes lazily.
  private static final class InstanceHolder {
    static final SotaPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SotaPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
