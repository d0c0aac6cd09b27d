/*
 * Fully qualified class name of CampaignListViewModel, kept as the key module's map-key string.
 */
package com.selnozo.vehicle.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CampaignListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelName = "com.selnozo.vehicle.campaign.CampaignListViewModel";
}
