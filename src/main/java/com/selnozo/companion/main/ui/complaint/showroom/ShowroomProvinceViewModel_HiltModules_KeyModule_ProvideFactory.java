/*
 * Wraps KeyModule.provide as a Dagger Factory so the key-set entry for ShowroomProvinceViewModel
 * can be produced on request; get and provide both return the constant true.
 */
package com.selnozo.companion.main.ui.complaint.showroom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShowroomProvinceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShowroomProvinceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShowroomProvinceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose initialization creates the single shared factory the first time create is
   * called, and only then.
   */
  private static final class InstanceHolder {
    private static final ShowroomProvinceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowroomProvinceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
