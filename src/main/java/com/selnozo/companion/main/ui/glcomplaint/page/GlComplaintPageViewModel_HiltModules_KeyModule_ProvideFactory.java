/*
 * Supplies the boolean that KeyModule.provide adds to the view-model key set. get and the static
 * provide both delegate to KeyModule.provide, and create always returns one shared instance.
 */
package com.selnozo.companion.main.ui.glcomplaint.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlComplaintPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlComplaintPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlComplaintPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so INSTANCE is built on the first create call, through class initialisation.
   */
  private static final class InstanceHolder {
    private static final GlComplaintPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlComplaintPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
