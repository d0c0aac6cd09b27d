/*
 * Supplies the key-set entry for UserGuideSearchViewModel by forwarding to KeyModule.provide();
 * create() hands back a single shared instance with no state.
 */
package com.selnozo.companion.main.ui.userguide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserGuideSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide(). Both calls reduce to KeyModule.provide(), so every
   * call yields a value equal to Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserGuideSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserGuideSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built by class initialization on the first read in create(), which the JVM
   * performs once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final UserGuideSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserGuideSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
