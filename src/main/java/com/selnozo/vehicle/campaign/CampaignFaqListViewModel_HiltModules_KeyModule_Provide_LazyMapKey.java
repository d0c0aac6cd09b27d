/*
 * Fully qualified class name of CampaignFaqListViewModel, used as the key module's map key and
 * marked as a class identifier.
 */
package com.selnozo.vehicle.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CampaignFaqListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelName = "com.selnozo.vehicle.campaign.CampaignFaqListViewModel";
}
