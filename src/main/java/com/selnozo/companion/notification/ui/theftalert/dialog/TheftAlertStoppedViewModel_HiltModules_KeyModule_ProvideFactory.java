/*
 * Supplies the key-set entry for TheftAlertStoppedViewModel from one shared, stateless factory.
 * create hands back the instance kept in InstanceHolder. get and provide both defer to
 * KeyModule.provide, so the result is constant.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TheftAlertStoppedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant from KeyModule.provide, so get() always returns Boolean.TRUE.
    return provide();
  }

  public static TheftAlertStoppedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheftAlertStoppedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class postpones building INSTANCE until create first touches it, and class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final TheftAlertStoppedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheftAlertStoppedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
