/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, so the key-set entry for AboutAppViewModel can
 * be supplied on demand. The factory holds no state, so create() hands out one shared instance.
 */
package com.selnozo.companion.settings.ui.aboutapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AboutAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutAppViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on its first use, so INSTANCE is built lazily and exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final AboutAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
