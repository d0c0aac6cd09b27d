/*
 * Supplies the key-set entry for UserGuideDetailViewModel by delegating to KeyModule.provide().
 * create() returns one shared, stateless instance held in InstanceHolder.
 */
package com.selnozo.companion.main.ui.userguide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserGuideDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide(). Both calls reduce to KeyModule.provide(), so every
   * call yields a value equal to Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserGuideDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserGuideDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: class initialization builds INSTANCE once, thread-safely, the first time
   * create() reads it.
   */
  private static final class InstanceHolder {
    private static final UserGuideDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserGuideDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
