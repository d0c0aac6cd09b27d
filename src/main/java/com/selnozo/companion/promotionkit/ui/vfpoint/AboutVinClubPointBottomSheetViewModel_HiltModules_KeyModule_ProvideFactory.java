/*
 * Supplies KeyModule's constant through one shared factory. create() returns a single lazily built
 * instance, and get() boxes the result of provide(), which forwards to KeyModule.provide().
 */
package com.selnozo.companion.promotionkit.ui.vfpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AboutVinClubPointBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean on each call.
    return provide();
  }

  public static AboutVinClubPointBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutVinClubPointBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialization-on-demand holder: the JVM builds INSTANCE on first access to this class, so
   * create() needs no explicit locking.
   */
  private static final class InstanceHolder {
    private static final AboutVinClubPointBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutVinClubPointBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
