package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VoiceCloningListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VoiceCloningListViewModel keepFieldType;

  /**
   * Holds VoiceCloningListViewModel's fully qualified name as the KeyModule provide map key,
   * annotated so build tools treat the string as a class reference.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.VoiceCloningListViewModel";
}
