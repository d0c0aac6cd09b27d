/*
 * Fully qualified class name of CampaignFaqListViewModel, used as the key module's map key and
 * marked as a class identifier.
 */
package com.selnozo.vehicle.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CampaignFaqListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CampaignFaqListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.campaign.CampaignFaqListViewModel";
}
