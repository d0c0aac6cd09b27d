/*
 * Dagger factory for the KeyModule boolean; get and the static provide both delegate to
 * KeyModule.provide and so return true.
 */
package com.selnozo.companion.settings.ui.accountsetting.glmyprofilename;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlMyProfileNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out one shared instance, since the factory has no state.
   */
  public static GlMyProfileNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlMyProfileNameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is created when create first touches this class, and JVM class
   * initialization keeps it a single object.
   */
  private static final class InstanceHolder {
    private static final GlMyProfileNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlMyProfileNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
