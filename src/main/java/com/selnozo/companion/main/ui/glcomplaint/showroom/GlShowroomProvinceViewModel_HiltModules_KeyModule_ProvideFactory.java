/*
 * Supplies the boolean that KeyModule.provide adds to the view-model key set. get and the static
 * provide both delegate to KeyModule.provide, and create always hands out the same shared
 * instance.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlShowroomProvinceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlShowroomProvinceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlShowroomProvinceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so INSTANCE is built on the first create call, through class initialisation.
   */
  private static final class InstanceHolder {
    private static final GlShowroomProvinceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlShowroomProvinceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
