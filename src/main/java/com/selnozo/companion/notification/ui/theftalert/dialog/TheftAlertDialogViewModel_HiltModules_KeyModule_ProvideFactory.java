package com.selnozo.companion.notification.ui.theftalert.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TheftAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant from KeyModule.isKeyEnabled, so get() always returns Boolean.TRUE.
    return provideKeyEnabled();
  }

  /**
   * The result has no inputs, so every call gives the same value.
   */
  public static boolean provideKeyEnabled() {
    return TheftAlertDialogViewModel_HiltModules.KeyModule.isKeyEnabled();
  }

  private static final class InstanceHolder {
    private static final TheftAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheftAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
