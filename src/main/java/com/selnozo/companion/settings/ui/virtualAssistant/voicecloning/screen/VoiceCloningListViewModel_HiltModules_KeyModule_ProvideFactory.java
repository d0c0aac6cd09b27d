/*
 * Dagger factory for the Boolean from KeyModule: get boxes the result of the static provide, which
 * only delegates to the module method and is therefore always true.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VoiceCloningListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoiceCloningListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoiceCloningListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single stateless instance until INSTANCE is first read,
   * relying on JVM class initialization for one-time creation.
   */
  private static final class InstanceHolder {
    static final VoiceCloningListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceCloningListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
