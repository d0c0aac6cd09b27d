/*
 * Supplies the Boolean key-set entry for OrderTrackingViewModel as a Dagger Factory. get() and the
 * static provide() both delegate to KeyModule.provide(), so every call yields true. create()
 * returns one shared instance from a nested holder.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderTrackingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes the holder only when create() first reads INSTANCE, which gives lazy,
   * thread-safe creation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
