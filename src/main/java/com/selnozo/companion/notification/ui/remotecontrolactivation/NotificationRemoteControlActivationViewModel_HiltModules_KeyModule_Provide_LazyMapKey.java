/*
 * Holds the same remote-control-activation view model class name for the key-module entry; the
 * annotation marks the string as a class name, so it must match the class exactly.
 */
package com.selnozo.companion.notification.ui.remotecontrolactivation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationRemoteControlActivationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as a lazy map key.
  @KeepFieldType
  static NotificationRemoteControlActivationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.remotecontrolactivation.NotificationRemoteControlActivationViewModel";
}
