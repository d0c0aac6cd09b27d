/*
 * Supplies the key-set entry for GlComplaintShareViewModel: get() and the static provide() both
 * return KeyModule.provide(), which is always true. The factory holds no state, so create hands
 * out one shared instance.
 */
package com.selnozo.companion.main.ui.glcomplaint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlComplaintShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlComplaintShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlComplaintShareViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class, and so INSTANCE, once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final GlComplaintShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlComplaintShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
