/*
 * Members injector for CampaignFaqListViewModel with an empty injectMembers; the view model gets
 * its dependencies from its factory.
 */
package com.selnozo.vehicle.campaign;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CampaignFaqListViewModel_MembersInjector implements MembersInjector<CampaignFaqListViewModel> {
  @Override
  public void injectMembers(CampaignFaqListViewModel instance) {
  }
}
