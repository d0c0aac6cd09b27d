/*
 * Keeps the NotificationCompensationBillViewModel class name as a string map key;
 * @IdentifierNameString marks it as a class identifier, not plain text.
 */
package com.selnozo.companion.notification.ui.compensation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings("unused")
@IdentifierNameString
public final class NotificationCompensationBillViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationCompensationBillViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.compensation.NotificationCompensationBillViewModel";

}
