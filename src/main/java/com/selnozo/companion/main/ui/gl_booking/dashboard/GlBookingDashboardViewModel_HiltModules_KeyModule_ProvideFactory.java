/*
 * Supplies KeyModule.provide's marker value as a Boolean to the Dagger graph. The factory holds no
 * state, so create always returns one shared instance.
 */
package com.selnozo.companion.main.ui.gl_booking.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlBookingDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlBookingDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlBookingDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create first touches it, and JVM
   * class initialization keeps that step thread safe.
   */
  private static final class InstanceHolder {
    private static final GlBookingDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlBookingDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
