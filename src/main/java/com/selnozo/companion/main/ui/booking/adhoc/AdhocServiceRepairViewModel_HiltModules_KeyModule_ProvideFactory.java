/*
 * Supplies a Boolean through Dagger's Factory interface by delegating to
 * AdhocServiceRepairViewModel_HiltModules.KeyModule.provide, so get() returns a boxed true.
 */
package com.selnozo.companion.main.ui.booking.adhoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdhocServiceRepairViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdhocServiceRepairViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdhocServiceRepairViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created when InstanceHolder is first touched, following Java's lazy
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    static final AdhocServiceRepairViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdhocServiceRepairViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
