package com.selnozo.companion.notification.ui.theftalert.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TheftAlertDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return TheftAlertDetailViewModel_HiltModules.KeyModule.provideKey();
  }

  /**
   * The shared instance is created on first access of this holder class.
   */
  private static final class InstanceHolder {
    private static final TheftAlertDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheftAlertDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
