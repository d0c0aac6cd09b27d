/*
 * Holds TheftAlertImagesMessageViewModel's fully qualified class name as a lazy map key, marked so
 * shrinking tools treat the string as a class name.
 */
package com.selnozo.companion.notification.ui.theftalert.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TheftAlertImagesMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TheftAlertImagesMessageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.theftalert.message.TheftAlertImagesMessageViewModel";
}
