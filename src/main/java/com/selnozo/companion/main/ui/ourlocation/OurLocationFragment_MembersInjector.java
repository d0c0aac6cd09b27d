/*
 * Field-injection helper for OurLocationFragment. injectMembers does nothing. The static
 * injectRemoteConfigManager writes the given manager directly into the fragment's
 * remoteConfigManager field, so that field must stay visible within this package.
 */
package com.selnozo.companion.main.ui.ourlocation;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OurLocationFragment_MembersInjector implements MembersInjector<OurLocationFragment> {
  @Override
  public void injectMembers(OurLocationFragment instance) {
  }

  public static void injectRemoteConfigManager(OurLocationFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    // No null check here; a null manager is stored as given.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
