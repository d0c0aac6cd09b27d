/*
 * Fully qualified class name of CampaignListViewModel, kept as the key module's map-key string.
 */
package com.selnozo.vehicle.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CampaignListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CampaignListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.campaign.CampaignListViewModel";
}
