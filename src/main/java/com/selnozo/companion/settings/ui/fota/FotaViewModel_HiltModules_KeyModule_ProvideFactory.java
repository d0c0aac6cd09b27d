/*
 * Supplies the Boolean marker that KeyModule contributes to the view model key set by delegating
 * to KeyModule.provide. It hands out one shared factory, since the factory holds no state.
 */
package com.selnozo.companion.settings.ui.fota;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FotaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FotaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FotaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the single instance on the first create() call, relying on the thread
   * safety of class initialization.
   */
  private static final class InstanceHolder {
    private static final FotaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FotaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
