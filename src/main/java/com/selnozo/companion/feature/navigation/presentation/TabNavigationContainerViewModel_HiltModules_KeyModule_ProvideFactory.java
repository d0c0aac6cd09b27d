/*
 * Wraps TabNavigationContainerViewModel_HiltModules.KeyModule.provide as a Factory<Boolean> for
 * the view model's key-set entry. It has no state, so create hands out one shared instance and get
 * forwards to provide.
 */
package com.selnozo.companion.feature.navigation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TabNavigationContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TabNavigationContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, created when InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TabNavigationContainerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized only on create's first read, and the JVM's class initialization
   * guarantees exactly one instance across threads.
   */
  private static final class InstanceHolder {
    private static final TabNavigationContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TabNavigationContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
