/*
 * Holds DialogFotaSetReminderViewModel's fully qualified name as a string, so the map key names
 * the class without loading it.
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
public final class DialogFotaSetReminderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DialogFotaSetReminderViewModel keepFieldType;

  /**
   * Must spell the real package and class exactly, so a shrinker can rewrite it on rename.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.fota.reminder.DialogFotaSetReminderViewModel";
}
