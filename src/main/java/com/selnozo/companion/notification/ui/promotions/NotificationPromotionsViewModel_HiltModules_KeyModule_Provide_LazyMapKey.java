/*
 * Gives Dagger the name of NotificationPromotionsViewModel as a string map key; the static field
 * typed with that class ties the key to it.
 */
package com.selnozo.companion.notification.ui.promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationPromotionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationPromotionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.promotions.NotificationPromotionsViewModel";
}
