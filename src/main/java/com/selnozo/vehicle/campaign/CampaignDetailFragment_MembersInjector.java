/*
 * Injects CampaignDetailFragment's fields; injectMembers itself does nothing, while the static
 * helper writes the remote config manager into the fragment field directly.
 */
package com.selnozo.vehicle.campaign;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CampaignDetailFragment_MembersInjector implements MembersInjector<CampaignDetailFragment> {
  @Override
  public void injectMembers(CampaignDetailFragment instance) {
  }

  public static void injectRemoteConfigManager(CampaignDetailFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    // The field is assigned directly, so it must stay visible to this package.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
