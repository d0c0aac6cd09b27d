/*
 * Holds TheftAlertImagesMessageViewModel's fully qualified class name as the key module's lazy map
 * key, marked as a class-name string for shrinking tools.
 */
package com.selnozo.companion.notification.ui.theftalert.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TheftAlertImagesMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TheftAlertImagesMessageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.theftalert.message.TheftAlertImagesMessageViewModel";
}
