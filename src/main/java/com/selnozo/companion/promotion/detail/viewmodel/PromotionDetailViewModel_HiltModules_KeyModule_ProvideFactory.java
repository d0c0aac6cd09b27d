/*
 * Factory<Boolean> for KeyModule's key-set entry for PromotionDetailViewModel. get and the static
 * provide both delegate to KeyModule.provide, so each returns true.
 */
package com.selnozo.companion.promotion.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromotionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromotionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotionDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is loaded on the first create call, so JVM class initialization builds the
   * single instance lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final PromotionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
