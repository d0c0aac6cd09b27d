/*
 * Supplies the Boolean for KeyModule's key-set entry. get() and provide() both delegate to
 * KeyModule.provide(), so both always yield true.
 */
package com.selnozo.companion.settings.ui.fota.fe34;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FotaFe34ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FotaFe34ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FotaFe34ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the instance is created only when create() first touches this class, and JVM
     * class initialization makes that setup thread-safe.
     */
    private static final FotaFe34ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FotaFe34ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
