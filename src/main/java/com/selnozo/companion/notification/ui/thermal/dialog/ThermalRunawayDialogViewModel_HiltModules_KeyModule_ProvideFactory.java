/*
 * Factory for the key-set entry of ThermalRunawayDialogViewModel. get boxes the true that
 * KeyModule.provide returns.
 */
package com.selnozo.companion.notification.ui.thermal.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ThermalRunawayDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance held in the nested holder class. The JVM initialises that
   * class on first access, so nothing is built until create is first called.
   */
  public static ThermalRunawayDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThermalRunawayDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ThermalRunawayDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThermalRunawayDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
