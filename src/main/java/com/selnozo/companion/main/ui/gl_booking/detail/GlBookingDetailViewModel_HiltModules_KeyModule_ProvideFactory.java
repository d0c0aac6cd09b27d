/*
 * Supplies the key-set entry for GlBookingDetailViewModel as a Factory<Boolean>. Both get() and
 * provide() delegate to KeyModule.provide(), so every call yields true.
 */
package com.selnozo.companion.main.ui.gl_booking.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlBookingDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class puts off creating the one shared factory until create() first runs, because
   * the JVM initializes a class lazily.
   */
  private static final class InstanceHolder {
    private static final GlBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
