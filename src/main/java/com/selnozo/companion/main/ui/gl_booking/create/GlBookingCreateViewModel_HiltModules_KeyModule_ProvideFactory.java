/*
 * Dagger factory for KeyModule's key-set entry. get and provide both delegate to
 * KeyModule.provide, which always returns true.
 */
package com.selnozo.companion.main.ui.gl_booking.create;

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
public final class GlBookingCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlBookingCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one shared instance serves every caller; the holder class
    // delays creating it until this first call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlBookingCreateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GlBookingCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlBookingCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
