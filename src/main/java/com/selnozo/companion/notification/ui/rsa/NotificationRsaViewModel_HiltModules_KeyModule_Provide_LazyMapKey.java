/*
 * Holds the RSA view model's fully qualified class name for the key module; the annotation marks
 * the string as a class name.
 */
package com.selnozo.companion.notification.ui.rsa;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationRsaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as a lazy map key.
  @KeepFieldType
  static NotificationRsaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.rsa.NotificationRsaViewModel";
}
