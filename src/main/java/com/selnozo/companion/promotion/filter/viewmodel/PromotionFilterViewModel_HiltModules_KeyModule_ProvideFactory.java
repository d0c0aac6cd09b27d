/*
 * Factory<Boolean> for KeyModule's key-set entry for PromotionFilterViewModel. get and the static
 * provide both delegate to KeyModule.provide, so each returns true.
 */
package com.selnozo.companion.promotion.filter.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromotionFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromotionFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotionFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is loaded on the first create call, so JVM class initialization builds the
   * single instance lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final PromotionFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
