/*
 * Holds the remote-control-activation view model's fully qualified class name as a static string
 * for the binds-module key; the annotation marks this value as a class name, so it must match that
 * class exactly.
 */
package com.selnozo.companion.notification.ui.remotecontrolactivation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationRemoteControlActivationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as a lazy map key.
  @KeepFieldType
  static NotificationRemoteControlActivationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.remotecontrolactivation.NotificationRemoteControlActivationViewModel";
}
