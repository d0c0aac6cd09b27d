/*
 * Dagger factory for the KeyModule key-set entry. get and provide both delegate to
 * KeyModule.provide, which returns true. Because the factory holds no state, create always hands
 * back the one shared instance.
 */
package com.selnozo.companion.settings.ui.fota.vf89;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FotaVf89ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FotaVf89ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance instead of allocating a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FotaVf89ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the instance until create is first called, and the JVM's
     * class initialization lock ensures concurrent first callers see one instance.
     */
    private static final FotaVf89ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FotaVf89ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
