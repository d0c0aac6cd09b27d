/*
 * Supplies the key set entry for TheftAlertDetailMessageViewModel to Dagger. get and provide both
 * forward to KeyModule.provide, and create returns one shared instance from a nested holder class.
 */
package com.selnozo.companion.notification.ui.theftalert.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheftAlertDetailMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TheftAlertDetailMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheftAlertDetailMessageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is created when InstanceHolder first loads, on the first create call. JVM class
     * initialisation makes this a single instance without explicit locking.
     */
    private static final TheftAlertDetailMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheftAlertDetailMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
