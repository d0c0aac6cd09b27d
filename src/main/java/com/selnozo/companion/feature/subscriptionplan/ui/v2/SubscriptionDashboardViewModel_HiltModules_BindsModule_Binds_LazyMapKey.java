/*
 * Holds SubscriptionDashboardViewModel's fully qualified class name as a plain string, used as the
 * lazy map key for the Hilt binds module.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SubscriptionDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SubscriptionDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.subscriptionplan.ui.v2.SubscriptionDashboardViewModel";
}
