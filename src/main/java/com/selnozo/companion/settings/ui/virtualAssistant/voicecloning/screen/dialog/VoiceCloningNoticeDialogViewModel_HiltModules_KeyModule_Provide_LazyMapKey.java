/*
 * Holds VoiceCloningNoticeDialogViewModel's fully qualified class name as a string for the
 * KeyModule provide key.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VoiceCloningNoticeDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VoiceCloningNoticeDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog.VoiceCloningNoticeDialogViewModel";
}
