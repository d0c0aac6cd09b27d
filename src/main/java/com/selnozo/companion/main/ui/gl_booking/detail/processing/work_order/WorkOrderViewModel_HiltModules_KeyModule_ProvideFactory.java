/*
 * Exposes KeyModule's key-set entry for WorkOrderViewModel as a Factory<Boolean>. get() and the
 * static provide() both forward to KeyModule.provide(). create() returns a single shared instance
 * kept in a nested holder class, which the JVM initializes lazily and thread-safely the first time
 * it is used.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkOrderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
