/*
 * Members injector for CampaignListViewModel with an empty injectMembers; its dependencies come
 * from CampaignListViewModel_Factory.
 */
package com.selnozo.vehicle.campaign;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CampaignListViewModel_MembersInjector implements MembersInjector<CampaignListViewModel> {
  @Override
  public void injectMembers(CampaignListViewModel instance) {
  }
}
