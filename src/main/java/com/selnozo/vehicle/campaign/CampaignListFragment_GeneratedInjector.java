/*
 * Hilt entry point in the fragment component; Hilt_CampaignListFragment casts its component to
 * this type and calls inject with the fragment.
 */
package com.selnozo.vehicle.campaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CampaignListFragment_GeneratedInjector {
  void inject(CampaignListFragment campaignListFragment);
}
