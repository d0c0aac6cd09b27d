/*
 * Stores CampaignFaqListViewModel's fully qualified class name as the binds module's map-key
 * string; the annotation marks it as a class identifier.
 */
package com.selnozo.vehicle.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CampaignFaqListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelName = "com.selnozo.vehicle.campaign.CampaignFaqListViewModel";
}
