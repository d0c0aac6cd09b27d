/*
 * Exposes KeyModule's key-set marker as a Dagger Factory of Boolean. Both get and the static
 * provide delegate to KeyModule.provide, so the value is always true.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommonSingleSelectionActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommonSingleSelectionActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommonSingleSelectionActionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and JVM class
   * initialization makes that creation happen once across threads.
   */
  private static final class InstanceHolder {
    private static final CommonSingleSelectionActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonSingleSelectionActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
