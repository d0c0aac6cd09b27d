/*
 * Hilt entry point installed in the fragment component; Hilt_CampaignDetailFragment casts its
 * component to this type and calls inject to fill the fragment's fields.
 */
package com.selnozo.vehicle.campaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CampaignDetailFragment_GeneratedInjector {
  void inject(CampaignDetailFragment campaignDetailFragment);
}
