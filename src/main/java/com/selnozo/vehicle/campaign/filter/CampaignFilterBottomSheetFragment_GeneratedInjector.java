/*
 * Declares the inject method that the fragment-scoped generated component implements, so the
 * campaign filter bottom sheet receives its injected fields.
 */
package com.selnozo.vehicle.campaign.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignFilterBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignFilterBottomSheetFragment_GeneratedInjector {
  void inject(CampaignFilterBottomSheetFragment campaignFilterBottomSheetFragment);
}
