/*
 * Stores the NotificationECallCancelViewModel class name as a string map key;
 * @IdentifierNameString marks it as a class identifier rather than free text.
 */
package com.selnozo.companion.notification.ui.ecall.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@SuppressWarnings("unused")
@IdentifierNameString
public final class NotificationECallCancelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.notification.ui.ecall.cancel.NotificationECallCancelViewModel";

}
