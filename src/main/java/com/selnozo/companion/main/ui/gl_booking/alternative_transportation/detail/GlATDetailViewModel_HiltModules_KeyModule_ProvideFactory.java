/*
 * Dagger factory for the key-set entry of GlATDetailViewModel: get and the static provide both
 * return KeyModule.provide(), which is always true.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlATDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlATDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlATDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the one shared factory is created when create first touches InstanceHolder, and
   * JVM class initialisation builds it only once.
   */
  private static final class InstanceHolder {
    private static final GlATDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlATDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
