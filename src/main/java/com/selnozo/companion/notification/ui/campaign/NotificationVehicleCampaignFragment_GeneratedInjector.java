/*
 * Entry point installed in the fragment component that the campaign fragment's Hilt base class
 * calls once, on attach, to inject that fragment.
 */
package com.selnozo.companion.notification.ui.campaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationVehicleCampaignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationVehicleCampaignFragment_GeneratedInjector {
  void injectCampaignFragment(NotificationVehicleCampaignFragment campaignFragment);
}
