/*
 * Holds TheftAlertDialogViewModel's fully qualified class name as a lazy map key, marked so
 * shrinking tools treat the string as a class name.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TheftAlertDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String CLASS_NAME = "com.selnozo.companion.notification.ui.theftalert.dialog.TheftAlertDialogViewModel";
}
