/*
 * Gives the same DialogFotaSetReminderViewModel name as a string, here keying the provide side of
 * the map.
 */
package com.selnozo.companion.settings.ui.fota.reminder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to expose the map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class DialogFotaSetReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DialogFotaSetReminderViewModel keepFieldType;

  /**
   * Must match the other key holder for this ViewModel exactly, or the two map entries would not
   * pair up.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.fota.reminder.DialogFotaSetReminderViewModel";
}
