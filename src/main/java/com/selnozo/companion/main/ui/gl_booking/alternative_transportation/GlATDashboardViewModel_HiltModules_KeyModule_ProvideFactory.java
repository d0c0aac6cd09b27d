/*
 * Provides the key-set entry for GlATDashboardViewModel as a Factory<Boolean>, forwarding to
 * KeyModule.provide(). create() returns one shared instance from a nested holder class, which the
 * JVM initialises on first access, once and thread-safely.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlATDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlATDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlATDashboardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GlATDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlATDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
