/*
 * Exposes KeyModule.provide as a Boolean factory. get boxes the constant true on each call, and
 * the static provide lets callers reach the value without a factory object.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VoiceCloningNoticeDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoiceCloningNoticeDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder idiom: the shared instance is created only when InstanceHolder is first used, relying
   * on class initialisation for thread safety.
   */
  public static boolean provide() {
    return VoiceCloningNoticeDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VoiceCloningNoticeDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceCloningNoticeDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
