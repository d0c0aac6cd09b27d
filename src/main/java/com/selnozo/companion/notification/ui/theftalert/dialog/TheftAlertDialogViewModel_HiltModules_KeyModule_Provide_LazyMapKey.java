/*
 * Holds TheftAlertDialogViewModel's fully qualified class name as the key module's lazy map key,
 * marked as a class-name string for shrinking tools.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TheftAlertDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TheftAlertDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.theftalert.dialog.TheftAlertDialogViewModel";
}
