/*
 * Exposes KeyModule's key-set entry as a Dagger Factory: get and the static provide both delegate
 * to KeyModule.provide and therefore always yield true.
 */
package com.selnozo.companion.main.ui.gl_booking.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlBookingHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlBookingHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlBookingHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared factory until create first touches it, and JVM class
   * initialization creates it exactly once.
   */
  private static final class InstanceHolder {
    private static final GlBookingHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlBookingHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
