/*
 * Stores the fully qualified NotificationTestDriveViewModel class name as a string that a shrinker
 * rewrites whenever it renames that class.
 */
package com.selnozo.companion.notification.ui.testdrive;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationTestDriveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationTestDriveViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.testdrive.NotificationTestDriveViewModel";
}
