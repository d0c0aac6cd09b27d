/*
 * Holds the fully qualified class name of VoiceCloningNoticeDialogViewModel as a public static,
 * non-final string for the BindsModule key.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VoiceCloningNoticeDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VoiceCloningNoticeDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog.VoiceCloningNoticeDialogViewModel";
}
