/*
 * Supplies the key-set entry for PromotionListViewModel as a Dagger factory. It delegates to
 * KeyModule.provide, and every create call returns one shared instance that holds no state.
 */
package com.selnozo.companion.promotion.list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromotionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromotionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotionListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the JVM initialises INSTANCE on the first create call, lazily and without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final PromotionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
