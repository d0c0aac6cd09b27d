/*
 * Stores CampaignFaqListViewModel's fully qualified class name as the binds module's map-key
 * string; the annotation marks it as a class identifier.
 */
package com.selnozo.vehicle.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CampaignFaqListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CampaignFaqListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.campaign.CampaignFaqListViewModel";
}
