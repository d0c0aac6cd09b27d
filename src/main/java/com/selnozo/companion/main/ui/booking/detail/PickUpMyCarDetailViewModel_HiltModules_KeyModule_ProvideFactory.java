/*
 * Dagger factory for the key module's boolean; both get() and the static provide() delegate to
 * KeyModule.provide, so every call yields true.
 */
package com.selnozo.companion.main.ui.booking.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PickUpMyCarDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the always-true result into a Boolean, as the Factory type requires.
    return provide();
  }

  public static PickUpMyCarDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PickUpMyCarDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PickUpMyCarDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpMyCarDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
