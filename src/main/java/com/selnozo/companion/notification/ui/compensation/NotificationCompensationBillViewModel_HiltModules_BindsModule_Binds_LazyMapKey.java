/*
 * Keeps the fully qualified NotificationCompensationBillViewModel class name as a string map key;
 * @IdentifierNameString marks that string as a class identifier.
 */
package com.selnozo.companion.notification.ui.compensation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings("unused")
@IdentifierNameString
public final class NotificationCompensationBillViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationCompensationBillViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.compensation.NotificationCompensationBillViewModel";

}
